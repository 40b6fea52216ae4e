package unnamed

import androidx.work.impl.utils.CancelWorkRunnable
import java.util.UUID

/** Kind 0 cancels the work whose id is [id] (WorkManager.cancelWorkById). */
class IdOperationTask(workManager: WorkManagerCore, @JvmField val id: UUID, @JvmField val kind: Int) :
    WorkOperationTask(workManager) {

    init {
        require(kind == 0) { "No id operation of kind $kind" }
    }

    override fun cancelRunnable(): CancelWorkRunnable = CancelWorkRunnable.forId(id, workManager.impl)
}
