package unnamed

/**
 * Told when a list item has been laid out, with its measured height and its position in the list.
 */
interface ItemBinder {
    fun onItemVisible(height: Int, position: Int)
}
