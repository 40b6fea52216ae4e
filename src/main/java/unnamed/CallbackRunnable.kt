package unnamed

import androidx.work.ListenableWorker
import com.google.common.util.concurrent.ListenableFuture

/**
 * Runs when a future completes, selected by [kind]. Kind 9: the delegate of a
 * ConstraintTrackingTask finished; the task's future retries when the constraints became unmet,
 * else it takes the delegate's outcome.
 */
class CallbackRunnable(
    private val owner: Any,
    private val future: ListenableFuture<*>,
    private val kind: Int,
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            9 -> {
                val task = owner as ConstraintTrackingTask
                synchronized(task.f) {
                    if (task.g) {
                        task.h.set(ListenableWorker.Result.Retry())
                    } else {
                        task.h.setFuture(future as ListenableFuture<out androidx.work.ListenableWorker.Result>)
                    }
                }
            }
        }
    }
}
