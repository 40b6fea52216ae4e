/*
 * Keeps the state of a suspended FirstMatchCollector.emit call between suspension and resumption.
 * The owner and lastValue fields persist across the suspension. On resume, invokeSuspend stores
 * the Result, flags state, and calls emit again with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FirstMatchContinuation<T: Any> 
public constructor(@JvmField internal val operation: FirstMatchCollector<T>, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    
   internal var owner: FirstMatchCollector<*>? = null
    internal var result: Any? = null
    internal var state: Int = 0
    internal var lastValue: Any? = null

 public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
        // sign bit marks the continuation as resumed for emit()
        this.state = this.state or Integer.MIN_VALUE
        // The value argument is null on re-entry, so whatever emit needs must come from this
        // continuation's fields.
        return operation.emit(null, this)
  }   
}
