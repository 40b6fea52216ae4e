package unnamed

import android.os.Build

/** Notification channels exist from API 26 on: callers check that before they make one. */
object ChannelSupport {

    @JvmStatic
    fun ensureReady() {
        check(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { "Notification channels need API 26" }
    }
}
