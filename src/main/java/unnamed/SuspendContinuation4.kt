/*
 * Holds the state of one suspended call: on resume it stores the result, sets label's top bit
 * while keeping its lower bits, and calls executeBlock again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendContinuation4(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
	var result: Result<Any?> = Result.success(null)
	var label: Int = 0
	var block: (() -> Any?)? = null

	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		label = label or Int.MIN_VALUE
		return executeBlock(null, null, this)
	}
}
