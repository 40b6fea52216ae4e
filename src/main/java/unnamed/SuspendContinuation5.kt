/*
 * Serves as the continuation for suspending calls of RefreshOwner.refresh: on resumption it stores
 * the result, flags label and calls refresh again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendContinuation5(
    @JvmField val owner: RefreshOwner,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField
    var savedOwner: RefreshOwner? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // OR-ing in the sign bit leaves label's lower bits unchanged.
        this.label = this.label or Int.MIN_VALUE
        return owner.refresh(this)
    }
}
