/*
 * Continuation for the suspending RefreshOwner.refresh: it holds refresh's saved state between
 * suspensions, and on resume it stores the result and re-enters refresh with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendingContinuation(
    val outer: RefreshOwner,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var owner: RefreshOwner? = null
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells refresh that it is resuming rather than starting a fresh call.
        this.label = this.label or Int.MIN_VALUE
        return outer.refresh(this)
    }
}
