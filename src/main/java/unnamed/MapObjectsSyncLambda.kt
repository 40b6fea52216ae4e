package unnamed

import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.synchronizer.internal.mapobject.MapObjectsSyncWorker

/**
 * Steps of the map objects sync: variant 0 checks the last sync of the city, variant 1 completes the sync,
 * any other variant completes it with the received error and then fails with it.
 */
internal class MapObjectsSyncLambda(
    val worker: MapObjectsSyncWorker,
    val cityId: String,
    val variant: Int
) : Lambda<Any>(1), Function1<Any?, Any> {

    override fun invoke(o: Any?): Any {
        when (variant) {
            0 -> {
                val city = o as City
                val lastSync = worker.getLastSyncParkingUseCase.execute(cityId)
                // The next sync step receives both the worker and the city loaded here.
                return ChainedCompletable(lastSync, FunctionAdapter(29, SyncCityFlow(worker, city) as (Any?) -> Any?), 4)
            }
            1 -> {
                // The Boolean result is not inspected, so any value completes the sync without an
                // error.
                o as Boolean
                return MapObjectsSyncWorker.completeSync(cityId, null, worker)
            }
            else -> {
                val throwable = o as Throwable
                throwable.printStackTrace()
                val completed = MapObjectsSyncWorker.completeSync(cityId, throwable, worker)
                // The sync is completed with the error first, then the chain fails with the same
                // throwable so callers still see it.
                return completed.andThen(CompletableFromSource(ErrorSource(throwable), 1))
            }
        }
    }
}
