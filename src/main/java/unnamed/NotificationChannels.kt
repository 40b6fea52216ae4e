package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * The notification channels of the app's local notifications (API 26+): a channel is made with the
 * highest importance, as the reminders it carries are due at a given time, then shows its lights
 * and vibrates.
 */
@RequiresApi(Build.VERSION_CODES.O)
object NotificationChannels {

    @JvmStatic
    fun createChannel(channelId: String, channelName: CharSequence): NotificationChannel =
        NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)

    /** The channel of the background sync workers' notifications: low importance, no sound. */
    @JvmStatic
    fun create(channelId: String, channelName: CharSequence): NotificationChannel =
        NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW)

    /** How the channel shows itself: lights, and a badge on the app's icon. */
    @JvmStatic
    fun applyStyle(channel: NotificationChannel) {
        channel.enableLights(true)
        channel.setShowBadge(true)
    }

    /** What the channel does on arrival: it vibrates. */
    @JvmStatic
    fun applyBehavior(channel: NotificationChannel) {
        channel.enableVibration(true)
    }
}
