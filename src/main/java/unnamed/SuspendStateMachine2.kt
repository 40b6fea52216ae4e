/*
 * Continuation for the owner's refresh suspend function: on resume it stores the result, flags the
 * label and calls refresh again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package unnamed

import java.io.Serializable
import java.util.Iterator

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendStateMachine2(
    @JvmField val owner: RefreshOwner,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField
    var producer: RefreshOwner? = null

    @JvmField
    var value: Any? = null

    @JvmField
    var key: Serializable? = null

    @JvmField
    var previous: Any? = null

    @JvmField
    var state: FlowState? = null

    @JvmField
    var iterator: Iterator<*>? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The result is stored before re-entry so refresh can read it from this object.
        this.result = result
        // Sets the sign bit so the owner treats this call as a resumption
        this.label = this.label or Integer.MIN_VALUE
        return owner.refresh(this)
    }
}
