package unnamed

import android.content.Context
import androidx.core.app.NotificationCompat

/**
 * The notification builder of the app's notifications (reminders, the sync workers' foreground
 * notifications), with the builder's settings as properties: setting one sets it on the builder.
 */
class NotificationBuilder(context: Context, channelId: String) : NotificationCompat.Builder(context, channelId) {
    // The JVM names keep these apart from the builder's own getters and setters.

    @get:JvmName("contentTitleValue")
    @set:JvmName("contentTitleValue")
    var contentTitle: CharSequence? = null
        set(value) {
            field = value
            setContentTitle(value)
        }

    @get:JvmName("contentTextValue")
    @set:JvmName("contentTextValue")
    var contentText: CharSequence? = null
        set(value) {
            field = value
            setContentText(value)
        }

    /** The priority, for devices without channels (2 is the highest). */
    @get:JvmName("priorityValue")
    @set:JvmName("priorityValue")
    var priority: Int = NotificationCompat.PRIORITY_DEFAULT
        set(value) {
            field = value
            setPriority(value)
        }

    @get:JvmName("contentIntentValue")
    @set:JvmName("contentIntentValue")
    var contentIntent: android.app.PendingIntent? = null
        set(value) {
            field = value
            setContentIntent(value)
        }

    @get:JvmName("colorValue")
    @set:JvmName("colorValue")
    var color: Int = NotificationCompat.COLOR_DEFAULT
        set(value) {
            field = value
            setColor(value)
        }

    /** The fields of the notification being built that the callers set. */
    @get:JvmName("notificationFields")
    val notification = NotificationFields()

    inner class NotificationFields {
        /** The small (status-bar) icon's drawable id. */
        var icon: Int = 0
            set(value) {
                field = value
                setSmallIcon(value)
            }
    }

    companion object {
        /** The longest text a notification keeps, as the builder limits it. */
        private const val MAX_TEXT_LENGTH = 5 * 1024

        /** [text] cut to the length a notification keeps. */
        @JvmStatic
        fun limitLength(text: CharSequence?): CharSequence? =
            if (text != null && text.length > MAX_TEXT_LENGTH) text.subSequence(0, MAX_TEXT_LENGTH) else text

        /** [limitLength], under the name the sync worker's notification uses. */
        @JvmStatic
        fun trimText(text: CharSequence?): CharSequence? = limitLength(text)
    }
}
