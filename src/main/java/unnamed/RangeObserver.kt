package unnamed

/** Observes the ranges inserted into and removed from a [NestedRangeHolder]. */
interface RangeObserver {

    fun onRangeInserted(holder: NestedRangeHolder, positionStart: Int, itemCount: Int, payload: Any?)

    fun onRangeRemoved(holder: NestedRangeHolder, positionStart: Int, itemCount: Int)
}
