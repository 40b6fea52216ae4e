/*
 * A continuation that restarts the owner channel's receiveResult after a suspension. It stores the
 * resume result, flags the label and calls receiveResult again with itself, wrapping any answer
 * that does not suspend in ValueBox.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendCallContinuation(
    @JvmField val owner: BaseChannel,
    resumeWith: Continuation<Any?>
) : ContinuationImpl(resumeWith) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks this as a resumed call, so the callee continues from its
        // saved state instead of starting over.
        label = label or Integer.MIN_VALUE
        val trySendResult =
            owner.receiveResult(this@SuspendCallContinuation)
        if (trySendResult === COROUTINE_SUSPENDED) return trySendResult
        return ValueBox(trySendResult)
    }
}
