package unnamed

import androidx.concurrent.futures.CallbackToFutureAdapter

/**
 * Makes a [ListenableFuture] out of a resolver that sets the result on the completer it is given.
 */
object FutureUtils {

    @JvmStatic
    fun <T> getFuture(resolver: CallbackToFutureAdapter.Resolver<T>): ListenableFuture<T> =
        CallbackToFutureAdapter.getFuture(resolver)
}
