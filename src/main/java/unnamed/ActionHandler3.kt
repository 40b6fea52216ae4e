package unnamed

import io.reactivex.functions.Action

/**
 * Work run when a completable built from it is subscribed; [kind] picks which, on [target] with
 * [argument]. Kind 7: the search history kept in [target] (a [SearchHistoryStorage]) is cleared;
 * [argument] (the city id the clear was asked for) is not needed, as one history is kept.
 */
class ActionHandler3(
    private val target: Any?,
    private val argument: Any?,
    private val kind: Int,
) : Action {

    override fun run() {
        when (kind) {
            7 -> (target as SearchHistoryStorage).clearHistory()
            else -> throw IllegalArgumentException("ActionHandler3: no work of kind $kind")
        }
    }
}
