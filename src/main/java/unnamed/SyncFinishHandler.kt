package unnamed

import io.reactivex.Completable
import ru.galnelio.synchronizer.internal.mapobject.MapObjectsSyncWorker

/**
 * Ends a city's map objects sync that failed: the sync info of the city is saved with the time and
 * the user's message for the new error, and the error is passed on, so that WorkManager runs the
 * work again. [previousError] is the error the chain was started with, if any.
 */
internal class SyncFinishHandler(
    private val cityId: String,
    private val previousError: Throwable?,
    private val worker: MapObjectsSyncWorker
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val error = p1 as Throwable
        val message = worker.showErrorMessageResolver.toUserMessage(error)
        val now = (worker.timeManager as TimeManagerImpl).currentTimeMillis()
        val saveSyncInfo = (worker.syncInfoRepository as SyncInfoRepositoryImpl).getSyncInfo(now, message, cityId)
        return RxInterop.completable(saveSyncInfo).andThen(Completable.error(error))
    }
}
