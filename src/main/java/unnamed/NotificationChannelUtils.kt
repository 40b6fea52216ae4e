package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/** The app's notification channels as the system keeps them. */
object NotificationChannelUtils {

    /** The channel [channelId] of this app, or null when the id is null or no such channel exists. */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun getNotificationChannel(notificationManager: NotificationManager, channelId: String?): NotificationChannel? =
        channelId?.let { notificationManager.getNotificationChannel(it) }
}
