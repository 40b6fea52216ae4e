package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import org.json.JSONObject
import ru.galnelio.domain.entity.mapobject.MapCoordinates
import ru.garrotor.fedfeaturemap.map.internal.presentation.view.MapFragment

/**
 * The device's location as [MapCoordinates]: whether the app may read it, the last known location
 * (the one the map saved last, else the newest fix the system's providers still hold) and the fixes
 * of the enabled system providers as they come.
 */
class LocationRepositoryImpl(
    private val context: Context,
    private val localStorage: LocalStorage
) : LocationStorage {

    private val locationManager: LocationManager?
        get() = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?

    override fun isLocationPermissionGranted(): Single<Boolean> = Single.fromCallable { hasPermission() }

    /**
     * Shows the system's permission dialog (fine and coarse location) over the resumed activity when the
     * permission is not held; with no resumed activity nothing is asked. Answers the grant state at the time.
     */
    override fun requestLocationPermission(): Single<Boolean> = Single.fromCallable {
        val granted = hasPermission()
        val activity = ActivityLifecycleTracker.resumedActivity
        // The map asks through the permission library, whose request it configures
        // (LocationPermissionHandler): the answer comes back to the map.
        val map = (activity as? FragmentActivity)?.supportFragmentManager?.let(::shownMap)
        if (!granted && map != null) {
            PermissionRequestBuilder().also(LocationPermissionHandler(map, LOCATION_PERMISSIONS.toList())).ask()
        } else if (!granted && activity != null) {
            ActivityCompat.requestPermissions(activity, LOCATION_PERMISSIONS, REQUEST_CODE_LOCATION_PERMISSION)
        }
        granted
    }.subscribeOn(AndroidSchedulers.mainThread())

    /** Starts the system's location source settings from the resumed activity, else as a new task. */
    override fun requestLocationSettings(): Completable = Completable.fromAction {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        val activity = ActivityLifecycleTracker.resumedActivity
        if (activity != null) {
            activity.startActivity(intent)
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }.subscribeOn(AndroidSchedulers.mainThread())

    /** Fails with [NoSuchElementException] when no location was saved and no provider has a fix. */
    override fun getLastLocation(): Single<*> = Single.fromCallable {
        savedLocation() ?: systemLastLocation() ?: throw NoSuchElementException("No last location")
    }

    /** Fails with [SecurityException] without the location permission; stops listening when disposed. */
    @SuppressLint("MissingPermission")
    override fun getLocation(): Observable2<*> = Observable.create<MapCoordinates> { emitter ->
        val manager = locationManager
        if (!hasPermission() || manager == null) {
            emitter.onError(SecurityException("Location permission not granted"))
            return@create
        }
        val listener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                emitter.onNext(location.toCoordinates())
            }
        }
        for (provider in PROVIDERS) {
            if (manager.isProviderEnabled(provider)) {
                manager.requestLocationUpdates(provider, UPDATE_INTERVAL_MILLIS, 0f, listener, Looper.getMainLooper())
            }
        }
        emitter.setCancellable { manager.removeUpdates(listener) }
    }

    override fun saveLastLocation(coordinates: MapCoordinates): Completable = Completable.fromAction {
        val json = JSONObject()
            .put("latitude", coordinates.latitude)
            .put("longitude", coordinates.longitude)
            .put("speed", coordinates.speed)
            .put("accuracy", coordinates.accuracy.toDouble())
            .put("provider", coordinates.provider ?: "")
        localStorage.putString(KEY_LAST_LOCATION, json.toString())
    }

    private fun shownMap(manager: FragmentManager): MapFragment? = manager.fragments.firstNotNullOfOrNull {
        if (it is MapFragment && it.isResumed) it else if (it.isAdded) shownMap(it.childFragmentManager) else null
    }

    private fun hasPermission(): Boolean =
        PermissionHelper.checkPermission(context, "android.permission.ACCESS_FINE_LOCATION") ||
            PermissionHelper.checkPermission(context, "android.permission.ACCESS_COARSE_LOCATION")

    private fun savedLocation(): MapCoordinates? {
        val text = localStorage.getString(KEY_LAST_LOCATION, null)
        if (text.isNullOrEmpty()) return null
        val json = JSONObject(text)
        return MapCoordinates(
            json.getDouble("latitude"),
            json.getDouble("longitude"),
            json.optDouble("speed", 0.0),
            json.optString("provider", ""),
            json.optDouble("accuracy", 0.0).toFloat()
        )
    }

    @SuppressLint("MissingPermission")
    private fun systemLastLocation(): MapCoordinates? {
        val manager = locationManager ?: return null
        if (!hasPermission()) return null
        return PROVIDERS
            .filter { manager.isProviderEnabled(it) }
            .mapNotNull { manager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
            ?.toCoordinates()
    }

    private fun Location.toCoordinates(): MapCoordinates =
        MapCoordinates(latitude, longitude, speed.toDouble(), provider, accuracy)

    private companion object {
        const val KEY_LAST_LOCATION = "key_last_location"
        const val UPDATE_INTERVAL_MILLIS = 1000L
        const val REQUEST_CODE_LOCATION_PERMISSION = 1001
        val LOCATION_PERMISSIONS = arrayOf(
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"
        )
        val PROVIDERS = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
    }
}
