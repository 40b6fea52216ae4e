package unnamed

import androidx.work.multiprocess.RemoteCoroutineWorker

/**
 * Выполняет работу [RemoteCoroutineWorker] и передаёт результат или ошибку в его future.
 */
internal suspend fun runWorkerResult(worker: RemoteCoroutineWorker) {
    // Every throwable, including cancellation, still completes the future.
    try {
        val result = worker.doRemoteWork()
        worker.future.set(result)
    } catch (throwable: Throwable) {
        worker.future.setException(throwable)
    }
}
