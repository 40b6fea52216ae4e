package unnamed

/**
 * Where the device's location comes from: whether the app may read it, the last known location
 * and the stream of location updates.
 */
interface LocationStorage {
    fun isLocationPermissionGranted(): RxSingle2<Boolean>

    fun getLastLocation(): RxSingle2<*>

    fun getLocation(): Observable2<*>
}
