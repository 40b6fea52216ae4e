/*
 * Resumes a suspended MultiplexFunction.runSuspend call, keeping the resume result and label
 * between invocations and passing itself back in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendCallContinuation2(
    private val owner: MultiplexFunction,
    completion: Continuation<Any?>
) :
    ContinuationImpl(completion) {
    var labelState: SuspendLabelState? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks this call as a resumption rather than a fresh start.
        label = label or Int.MIN_VALUE
        return owner.runSuspend(null, this)
    }
}
