/*
 * Keeps the given ArrayList, uncopied, and exposes it as items through List.
 */
package unnamed

class ContentHolder(content: ArrayList<*>) : BaseViewModel<Any?, Any?>() {

    val items: List<*> = content
}
