package unnamed

import android.util.Log
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkProgress
import java.util.UUID

/**
 * Kind 3 stores [data] as the progress of the work [id] through [updater] and then completes
 * [future]: running work gets the progress, other work keeps none (a warning is logged), and work
 * that no longer exists fails the future.
 */
class ProgressRunnable(
    @JvmField val kind: Int,
    @JvmField val updater: ProgressUpdater,
    @JvmField val id: UUID,
    @JvmField val data: Data,
    @JvmField val future: ResultFuture
) : Runnable {

    init {
        require(kind == 3) { "No progress task of kind $kind" }
    }

    override fun run() {
        val workSpecId = id.toString()
        val database = updater.database
        database.beginTransaction()
        try {
            val state = database.workSpecDao().getState(workSpecId)
            if (state == null) {
                throw IllegalStateException(
                    "Calls to setProgressAsync() must complete before a ListenableWorker signals " +
                        "completion of work by returning an instance of Result."
                )
            }
            if (state == WorkInfo.State.RUNNING) {
                database.workProgressDao().insert(WorkProgress(workSpecId, data))
            } else {
                Log.w(TAG, "Ignoring setProgressAsync(...) for WorkSpec ($workSpecId) because it is not in a RUNNING state.")
            }
            future.setValue(null)
            database.setTransactionSuccessful()
        } catch (throwable: Throwable) {
            Log.e(TAG, "Error updating Worker progress", throwable)
            future.setException(throwable)
        } finally {
            database.endTransaction()
        }
    }

    companion object {
        private const val TAG = "WorkProgressUpdater"
    }
}
