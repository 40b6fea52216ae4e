/*
 * Holds the suspended state of RefreshOwner.refresh between resumptions, keeping saved values, the
 * owner, the request and a label, and resumes by calling refresh again with itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ContinuationState(
    @JvmField val owner: RefreshOwner,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {

    @JvmField
    var savedValue: Any? = null

    @JvmField
    var savedOwner: RefreshOwner? = null

    @JvmField
    var savedRequest: RefreshRequest? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit on label lets refresh tell that it is being re-entered through this
        // object.
        label = label or Int.MIN_VALUE
        return RefreshOwner.refresh(owner, null, this)
    }
}
