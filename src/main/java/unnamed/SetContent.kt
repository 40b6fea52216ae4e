/*
 * A DefaultScreenBase that holds a mutable list of contents, compared by value.
 */
package unnamed

data class SetContent(val contents:ArrayList<Any?>):DefaultScreenBase() {
}
