/*
 * Adapts a service method's pending request through a CallAdapter.Factory. Variant 0 returns the
 * adapted call directly. Other variants treat the method as suspending: they enqueue the call with
 * a callback that holds a cancellable continuation, and coroutine cancellation is wired to the
 * call through CallCancellation. An exception thrown during that setup goes to
 * AppException.awaitNetworkError together with the caller's continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import retrofit2.CallAdapter

class SuspendingCallWrapper(

    requestSpec: RequestSpec,

    callFactory: CallFactory,

    responseConverter: ResponseConverter,

    val delegate: CallAdapter.Factory,

    val variant: Int

) : ServiceMethodAdapter(

    requestSpec,

    callFactory,

    responseConverter
) {

    override fun call(

        emitter: PendingRequest,

        args: Array<Any?>,

    ): Any? {

        return when (variant) {

            0 -> delegate.adapt(emitter)

            else -> {

                val call = delegate.adapt(emitter) as ServiceCall<*>

                // the caller's continuation is passed as the last argument
                val continuation = args[args.size - 1] as Continuation<*>

                val result = try {

                    // Intercepting the continuation makes resumption go through the coroutine's
                    // dispatcher.
                    val cancellable = CancellableCallContinuation(1, continuation.intercepted())

                    cancellable.invokeOnCancellation(CallCancellation(call, 2))

                    call.enqueue(

                        EmptyEmitter(cancellable, 2)
                    )

                    cancellable.getResult()

                } catch (e: Exception) {

                    AppException.awaitNetworkError(e, continuation)
                }

                result
            }
        }

    }
}
