package unnamed

import androidx.core.app.NotificationCompat

/** The expanded notification style with a long text; setting [bigText] sets the style's text. */
class BigTextNotificationStyle : NotificationCompat.BigTextStyle() {

    var bigText: CharSequence? = null
        set(value) {
            field = value
            bigText(value)
        }
}
