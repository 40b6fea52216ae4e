package unnamed

import java.util.concurrent.CompletableFuture

/**
 * The future that ActionDisposableMap's call adapter returns: cancelling it with interruption
 * cancels the call.
 */
class CallFuture(private val call: retrofit2.Call<*>) : CompletableFuture<Any?>() {

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        if (mayInterruptIfRunning) {
            call.cancel()
        }
        return super.cancel(mayInterruptIfRunning)
    }
}
