package unnamed

/**
 * A paged list that a [MultiScrollListener] (the near-end kind) watches: how many items it holds,
 * whether a page is loading, what to call when the end comes near, and the item count for which
 * that call was made (so one list size asks once).
 */
interface PagingController {
    var lastCount: Int
    val loading: Boolean
    val onEndReached: (() -> Unit)?
    fun itemCount(): Int
}
