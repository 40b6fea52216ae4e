package unnamed

import androidx.work.CoroutineWorker

class CoroutineWorkerLambda(
    val source: JobFuture<Any?>,
    val worker: CoroutineWorker
) : suspend (LaunchScope) -> Unit {

    /**
     * The future is never set: the block always throws before set runs.
     */
    override suspend fun invoke(scope: LaunchScope) {
        source.underlying.setValue(run {
            worker.javaClass
            throw IllegalStateException("Not implemented")
        })
    }
}
