package unnamed

import android.content.Context
import android.location.LocationManager
import androidx.core.app.NotificationManagerCompat

/**
 * [DeviceSettingsRepository] read from the system services of [context]; the use cases that need
 * more (exact alarms, connectivity) reach the context through it.
 */
class DeviceSettingsRepositoryImpl(val context: Context) : DeviceSettingsRepository {

    override fun areNotificationsEnabled(): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    /** Whether a location provider (GPS or network) is on, read again for each subscriber. */
    override val isLocationEnableWhenCheckStare: Observable2<Boolean>
        get() = Observable2.fromCallable { isLocationEnabled() }

    private fun isLocationEnabled(): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return false
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
