package unnamed

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Future backed by a settable result and bound to the completion of a job.
 *
 * @param <T> Response type
 */
class JobFuture<T>(job: Job) : ListenableFuture<T> {

    /**
     * All Future methods delegate here; the job's completion handler is what settles it.
     */
    @JvmField
    val underlying = SettableFuture()

    init {
        // Registers the completion handler in init, so the future is tied to the job as soon as it
        // is built.
        job.invokeOnCompletion { LibraryJobFutureCompletion(this, 7).invoke(it) }
    }

    override fun addListener(listener: Runnable, executor: Executor) {
        underlying.addListener(listener, executor)
    }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        return underlying.cancel(mayInterruptIfRunning)
    }

    @Throws(InterruptedException::class)
    override fun get(): T {
        return underlying.get() as T
    }

    @Throws(InterruptedException::class, TimeoutException::class)
    override fun get(timeout: Long, unit: TimeUnit): T {
        return underlying.get(timeout, unit) as T
    }

    override fun isCancelled(): Boolean {
        // Cancellation is detected by the stored value being a Cancellation, not by a flag.
        return underlying.value is ReducerFactory.Cancellation
    }

    override fun isDone(): Boolean {
        return underlying.isDone
    }

}
