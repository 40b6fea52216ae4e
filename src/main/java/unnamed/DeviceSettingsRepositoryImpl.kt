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

    /** The channel of the reminders fifteen minutes before a parking session ends (named by its settings text). */
    val fifteenMinutesChannel: String
        get() = context.getString(CommonStringIds.settings_notify_15_minutes_before_parking_reservation_end)

    /** The channel of the reminders that a parking session has ended (named by its settings text). */
    val hasExpiredChannel: String
        get() = context.getString(CommonStringIds.settings_notify_before_parking_reservation_end)

    /**
     * Whether the system lets the channel [channelId] show notifications; a channel not made yet
     * (it is made with its first notification) counts as enabled.
     */
    fun isChannelEnabled(channelId: String): Boolean {
        val channel = NotificationManagerCompat.from(context).getNotificationChannel(channelId) ?: return true
        return channel.importance != NotificationManagerCompat.IMPORTANCE_NONE
    }

    /** Whether a location provider (GPS or network) is on, read again for each subscriber. */
    override val isLocationEnableWhenCheckStare: Observable<Boolean>
        get() = Observable.fromCallable { isLocationEnabled() }

    private fun isLocationEnabled(): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return false
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
