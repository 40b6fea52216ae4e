package unnamed

import kotlinx.coroutines.CancellationException

/**
 * A side effect of a coroutine store: for each action that [filter] lets through, the store runs
 * [effect] with the action and its current state in scope; the effect answers a [Result] (or a
 * plain value) whose value the store passes on, and a failure becomes a new state by [mapper].
 */
open class FlowSideEffect<A, B, O, S>(
    val filter: (Any) -> Boolean,
    val effect: suspend Scope<S>.() -> Any?,
    val mapper: (S, Throwable) -> S,
) {

    /** What an effect sees: the [action] that started it and the store's [state] at that time. */
    class Scope<S>(val action: Any, val state: S)

    /** Runs the effect and unwraps a [Result] it answers; cancellation goes on to the caller. */
    suspend fun run(action: Any, state: S): Result<Any?> =
        try {
            when (val answer = Scope(action, state).effect()) {
                is Result<*> -> answer.map { it }
                else -> Result.success(answer)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
}
