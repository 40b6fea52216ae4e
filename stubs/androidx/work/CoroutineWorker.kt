/* Stand-in for androidx.work.CoroutineWorker (work-runtime-ktx is served, but the carried WorkManager code needs its job, outcome and future open): runs doWork as a coroutine. */
package androidx.work

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A worker whose work is the suspend function doWork (its result a ListenableWorker.Result), run
 * on Dispatchers.Default when the work starts and cancelled when it stops.
 */
abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorkerBase(appContext, params) {

    abstract suspend fun doWork(): Any

    override fun launchWork() {
        CoroutineScope(Dispatchers.Default + e).launch {
            try {
                val result = doWork()
                f.value = result
                future.set(result)
            } catch (throwable: Throwable) {
                f.value = throwable
                future.setException(throwable)
            }
        }
    }
}
