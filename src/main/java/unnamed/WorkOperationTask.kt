package unnamed

import androidx.work.Operation
import androidx.work.impl.utils.CancelWorkRunnable
import java.util.concurrent.ExecutionException

/**
 * A cancel task of the in-process WorkManager (work-runtime's CancelWorkRunnable), run on its task
 * executor: cancels the work that [cancelRunnable] picks, reschedules what is left and reports the
 * end through [operation].
 */
abstract class WorkOperationTask(@JvmField val workManager: WorkManagerCore) : Runnable {
    @JvmField
    val operation = WorkOperation()

    /** WorkManager's cancel runnable for the work this task cancels. */
    abstract fun cancelRunnable(): CancelWorkRunnable

    override fun run() {
        val cancel = cancelRunnable()
        // The cancel runnable catches its own failure and ends its operation before returning.
        cancel.run()
        try {
            cancel.operation.result.get()
            operation.setState(Operation.SUCCESS)
        } catch (e: ExecutionException) {
            operation.setState(OperationFailure(e.cause ?: e))
        }
    }
}
