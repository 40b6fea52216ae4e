package unnamed

/** A list adapter whose items the user can drag into another order. */
interface ItemTouchAdapter {
    /** The item at [fromPosition] was dragged to [toPosition]. */
    fun onItemMove(fromPosition: Int, toPosition: Int)
}
