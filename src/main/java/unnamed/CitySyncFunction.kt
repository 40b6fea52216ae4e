package unnamed

import ru.galnelio.synchronizer.internal.mapobject.MapObjectsSyncWorker

/**
 * What the map objects sync of a city does when getting the city failed: it runs the sync chain
 * with that error ([MapObjectsSyncWorker.completeSync]), so that the failure is recorded for the
 * city. [kind] only tells the call sites apart.
 */
internal class CitySyncFunction(
    private val worker: MapObjectsSyncWorker,
    private val cityId: String,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? =
        MapObjectsSyncWorker.completeSync(cityId, p1 as Throwable?, worker)
}
