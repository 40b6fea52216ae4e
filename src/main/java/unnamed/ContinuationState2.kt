/*
 * A continuation for a suspending call on outer, whose fields keep the call's values and progress
 * across suspension. On resumption, invokeSuspend stores the Result, sets the top bit of label and
 * calls outer.b with null and this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

public class ContinuationState2(
    @JvmField
    public val outer: yp6,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField
    public var owner: yp6? = null

    @JvmField
    public var stateHolder: SuspendLockImpl? = null

    @JvmField
    public var sessionState: zp6<*>? = null

    @JvmField
    public var continuationTarget: JobHandle? = null

    @JvmField
    public var savedArgument: Any? = null

    @JvmField
    public var result: Any? = null

    @JvmField
    public var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return outer.b(null, this)
    }
}
