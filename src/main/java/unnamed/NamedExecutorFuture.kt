package unnamed

import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

/**
 * The future of a task submitted to a NamedExecutor (kind 13), with the executor it ran on.
 * Cancelling and waiting go to the executor service's own future.
 */
class ExecutorFuture(
    @JvmField val future: Future<*>,
    @JvmField val executor: TaskExecutor2,
    @JvmField val kind: Int
) : Future<Any?> {
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        return future.cancel(mayInterruptIfRunning)
    }

    override fun isCancelled(): Boolean {
        return future.isCancelled
    }

    override fun isDone(): Boolean {
        return future.isDone
    }

    override fun get(): Any? {
        return future.get()
    }

    override fun get(timeout: Long, unit: TimeUnit): Any? {
        return future.get(timeout, unit)
    }
}
