package unnamed

import android.app.NotificationChannel
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * The settings of the background sync workers' notification channel (API 26+): the channel only
 * tells that a sync runs, so it neither vibrates nor shows a badge on the app's icon.
 */
@RequiresApi(Build.VERSION_CODES.O)
object ChannelOptions {

    @JvmStatic
    fun configure(channel: NotificationChannel) {
        channel.enableVibration(false)
    }

    @JvmStatic
    fun finishSetup(channel: NotificationChannel) {
        channel.setShowBadge(false)
    }
}
