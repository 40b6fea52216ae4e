package unnamed

/**
 * Gets the clicks of a list's items: an item click with the item's id, or a plain click (the view
 * controllers send the latter as an item click with an empty id).
 */
interface Callback {

    fun onItemClick(item: Any?, id: String)

    fun onClick(item: Any?)
}
