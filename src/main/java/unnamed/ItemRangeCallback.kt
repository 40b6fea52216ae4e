package unnamed

/**
 * Gets the changes of a range of list items (ActionDisposableMap): changed, inserted (with a
 * payload), moved and removed positions.
 */
interface ItemRangeCallback {

    fun changeItems(positionStart: Int, itemCount: Int)

    fun insertItems(payload: Any?, positionStart: Int, itemCount: Int)

    fun moveItems(fromPosition: Int, newPosition: Int)

    fun removeItems(positionStart: Int, n: Int)
}
