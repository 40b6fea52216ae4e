package unnamed

/**
 * A group of list items placed at an offset inside a larger list: ActionDisposableMap shifts the
 * positions it gets by [itemOffset] and passes them here or to the [observer].
 */
interface NestedRangeHolder {

    val observer: RangeObserver

    fun itemOffset(): Int

    fun changeRange(positionStart: Int, itemCount: Int)

    fun moveRange(fromPosition: Int, toPosition: Int)
}
