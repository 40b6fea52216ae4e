package unnamed

/**
 * Exposes the given list read-only; the list object is shared, not copied.
 */
class ContentHolder(content: ArrayList<*>) : BaseViewModel() {

    val items: List<*> = content
}
