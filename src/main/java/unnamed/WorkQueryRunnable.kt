package unnamed

import androidx.work.WorkQuery
import androidx.work.impl.utils.StatusRunnable

/**
 * Looks up the infos of the work that [query] selects (WorkManager.getWorkInfos) when run;
 * [future] completes with the list or the lookup's error.
 */
class WorkQueryRunnable(@JvmField val workManager: WorkManagerCore, @JvmField val query: WorkQuery) : Runnable {
    @JvmField
    val future: ResultFuture = ResultFuture()

    override fun run() {
        val status = StatusRunnable.forWorkQuerySpec(workManager.impl, query)
        // The status runnable completes its own future before returning.
        status.run()
        future.setFuture(status.future)
    }
}
