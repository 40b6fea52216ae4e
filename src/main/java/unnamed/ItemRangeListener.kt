package unnamed

/** Hears the raw item-range changes that ActionDisposableMap kind 8 forwards from its ListHolder. */
interface ItemRangeListener {

    fun onItemsChanged(positionStart: Int, itemCount: Int)

    fun onItemsInserted(payload: Any?, positionStart: Int, itemCount: Int)

    fun onItemsMoved(fromPosition: Int, toPosition: Int)

    fun onItemsRemoved(positionStart: Int, itemCount: Int)
}
