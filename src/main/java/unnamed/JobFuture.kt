package unnamed

import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Future backed by a settable result and bound to the completion of a job.
 *
 * @param <T> Response type
 */
class JobFuture<T>(job: WorkJob) : ObservableFuture<T> {

    /**
     * All Future methods delegate here; the job's completion handler is what settles it.
     */
    @JvmField
    val underlying = SettableResult<T>()

    init {
        // Registers the completion handler in init, so the future is tied to the job as soon as it
        // is built.
        job.onCompletion(JobCompletionHandler(this, 7))
    }

    override fun addListener(listener: Runnable, executor: Executor) {
        underlying.addListener(listener, executor)
    }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        return underlying.cancel(mayInterruptIfRunning)
    }

    @Throws(InterruptedException::class)
    override fun get(): T {
        return underlying.get()
    }

    @Throws(InterruptedException::class, TimeoutException::class)
    override fun get(timeout: Long, unit: TimeUnit): T {
        return underlying.get(timeout, unit)
    }

    override fun isCancelled(): Boolean {
        // Cancellation is detected by the stored value being a CancelledValue, not by a flag.
        return underlying.value is CancelledValue
    }

    override fun isDone(): Boolean {
        return underlying.isDone
    }

}
