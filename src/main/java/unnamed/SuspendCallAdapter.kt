/*
 * Adapts a service call to a suspending function. The last argument is taken as the caller's
 * continuation, and the call is enqueued with a callback that resumes it. An exception thrown
 * during setup goes to Util.awaitNetworkError.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

class SuspendCallAdapter(serviceMethod: ServiceMethod, context: CallAdapterContext, converter: Converter, private val requestFactory: retrofit2.CallAdapter.Factory) : CallAdapter(serviceMethod, context, converter) {
    override fun adapt(call: ServiceCall, args: Array<Any>): Any? {
        var adaptedCall = requestFactory.createCall(call) as Call<Any>
        // Requires args to be non-empty with a Continuation as the last element.
        val continuation = args[args.size - 1] as Continuation<Any>
        try {
            // Suspends until the enqueued call reports back; cancelling the coroutine cancels the call
            val cancellable = CancellableContinuationHolder(1, continuation.intercepted())
            cancellable.invokeOnCancellation(CancelCallHandler(adaptedCall, 0))
            adaptedCall.enqueue(ContinuationCallback(cancellable, 0))
            return cancellable.getResult()
        } catch (e: Exception) {
            return Util.awaitNetworkError(e, continuation)
        }
    }
}
