package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates
import io.reactivex.Single

/**
 * Where the device's location comes from: whether the app may read it, the last known location
 * and the stream of location updates.
 */
interface LocationStorage {
    fun isLocationPermissionGranted(): Single<Boolean>

    /** Asks the user for the location permission where it is not held yet; answers whether it is held now. */
    fun requestLocationPermission(): Single<Boolean>

    /** Opens the system's location settings, so the user can turn location on. */
    fun requestLocationSettings(): Completable

    fun getLastLocation(): Single<*>

    fun getLocation(): Observable<*>

    /** Keeps [coordinates] as the last known location. */
    fun saveLastLocation(coordinates: MapCoordinates): Completable
}
