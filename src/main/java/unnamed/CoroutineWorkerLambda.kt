/*
 * Suspend function object on a CoroutineScope that holds a CoroutineWorker and the JobFuture whose
 * underlying value its invoke targets.
 */
package unnamed

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

class CoroutineWorkerLambda(
    val source: JobFuture<Any?>,
    val worker: CoroutineWorker
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        source.underlying.setValue(run {
            worker.javaClass
            throw IllegalStateException("Not implemented")
        })
    }
}
