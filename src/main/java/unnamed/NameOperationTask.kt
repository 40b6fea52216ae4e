package unnamed

import androidx.work.impl.utils.CancelWorkRunnable

/**
 * Cancels the unique work named [name] (WorkManager.cancelUniqueWork); with [allowReschedule] the
 * work left is rescheduled afterwards.
 */
class NameOperationTask(
    workManager: WorkManagerCore,
    @JvmField val name: String,
    @JvmField val allowReschedule: Boolean
) : WorkOperationTask(workManager) {

    override fun cancelRunnable(): CancelWorkRunnable =
        CancelWorkRunnable.forName(name, workManager.impl, allowReschedule)
}
