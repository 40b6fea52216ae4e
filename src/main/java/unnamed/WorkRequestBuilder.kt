package unnamed

import androidx.work.ListenableWorker
import androidx.work.PeriodicWorkRequest

/**
 * Builds a WorkManager request for a worker class: a subclass fills [workSpec] and [tags] and
 * makes the request in [buildInternal].
 */
abstract class WorkRequestBuilder(val workerClass: Class<out ListenableWorker>) {

    val workSpec = WorkRequestSpec()

    val tags: MutableSet<String> = LinkedHashSet()

    abstract fun buildInternal(): PeriodicWorkRequest

    abstract fun getThisObject(): WorkRequestBuilder

    fun build(): PeriodicWorkRequest = buildInternal()
}
