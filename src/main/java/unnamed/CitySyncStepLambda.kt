package unnamed

import io.reactivex.Completable
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.synchronizer.internal.mapobject.MapObjectsSyncWorker

/**
 * The step of the map objects sync that gets the last sync time of [city]: the city's map objects
 * are synced ([MapObjectsSyncWorker.completeSync]) when they never were (time zero) or when the
 * city's sync period has passed since; otherwise the step completes at once.
 */
internal class CitySyncStepLambda(
    private val worker: MapObjectsSyncWorker,
    private val city: City
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val lastSync = (p1 as Number?)?.toLong() ?: 0L
        val elapsed = worker.timeManager.currentTime() - lastSync
        return if (lastSync == 0L || elapsed > city.features.sync.period) {
            MapObjectsSyncWorker.completeSync(city.cityId, null, worker)
        } else {
            Completable.complete()
        }
    }
}
