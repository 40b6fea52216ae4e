package unnamed

import kotlinx.coroutines.CancellationException

/**
 * A bind action source of a coroutine store: for each action that [actionFilter] lets through,
 * the store runs [loadAction] with the action and its current state; a failure becomes a new state
 * by [errorMapper]. [A] is the store's own action type, [B] the action type it reads, [T] what the
 * load answers and [S] the store's state.
 */
open class FlowBindActionSource<A, B, T, S>(
    val actionFilter: (Any) -> Boolean,
    val loadAction: suspend (Any, S) -> T,
    val errorMapper: (S, Throwable) -> S,
) {

    /** Runs the load; cancellation goes on to the caller, any other error is kept in the result. */
    suspend fun load(action: Any, state: S): Result<T> =
        try {
            Result.success(loadAction(action, state))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
}
