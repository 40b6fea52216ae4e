package unnamed

import io.reactivex.Observable
import io.reactivex.Single
import ru.galnelio.domain.entity.mapobject.MapCoordinates

/**
 * The device's location from [dataSource], with the last location kept in [cache]: the last location
 * is the cached one while there is one, else the source's (which is then cached), and every update and
 * saved location is cached as it passes. Permission and settings requests go to the source.
 */
class StaticLocationRepository(
    @JvmField val dataSource: LocationDataSource,
    @JvmField val cache: LocationCache
) : LocationStorage {

    override fun isLocationPermissionGranted(): Single<Boolean> = dataSource.isLocationPermissionGranted()

    override fun requestLocationPermission(): Single<Boolean> = dataSource.requestLocationPermission()

    override fun requestLocationSettings(): Completable = dataSource.requestLocationSettings()

    override fun getLastLocation(): Single<*> = Single.defer {
        val cached = cache.lastLocation
        if (cached != null) {
            Single.just(cached)
        } else {
            dataSource.getLastLocation().map { location ->
                if (location is MapCoordinates) cache.lastLocation = location
                location
            }
        }
    }

    override fun getLocation(): Observable2<*> = (dataSource.getLocation() as Observable<*>).map { location ->
        if (location is MapCoordinates) cache.lastLocation = location
        location
    }

    override fun saveLastLocation(coordinates: MapCoordinates): Completable =
        Completable.fromAction { cache.lastLocation = coordinates }
            .andThen(dataSource.saveLastLocation(coordinates))
}
