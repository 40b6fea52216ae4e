package unnamed

import androidx.work.impl.utils.CancelWorkRunnable

/** Cancels all work that is not yet finished (WorkManager.cancelAllWork). */
class AllWorkOperationTask(workManager: WorkManagerCore) : WorkOperationTask(workManager) {

    override fun cancelRunnable(): CancelWorkRunnable = CancelWorkRunnable.forAll(workManager.impl)
}
