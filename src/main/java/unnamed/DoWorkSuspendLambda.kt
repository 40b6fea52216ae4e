/*
 * Runs doWork and completes the worker's future with its result or its thrown error.
 */
package unnamed

import androidx.work.CoroutineWorker

suspend fun CoroutineWorker.runDoWork() {
    try {
        val result = doWork()
        future.set(result)
    } catch (error: Throwable) {
        future.setException(error)
    }
}
