/*
 * Resumption frame for firstValue: invokeSuspend stores the incoming result, sets the sign bit of
 * label with Int.MIN_VALUE while keeping its low bits, and calls firstValue again with this frame
 * as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class SuspendContinuation(completion: Continuation<Any?>?) :
	ContinuationImpl(completion) {
	var refHolder: Ref.ObjectRef<*>? = null
	var stateMachine: FirstValueCollector? = null
	var result: Any? = null
	var label: Int = 0
	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		label = label or Int.MIN_VALUE
		return firstValue(null, this)
	}
}
