/*
 * Sets Joda-Time's default zone to the JVM's current default zone whenever the zone-change
 * broadcast arrives, logging the intent's zone id if Joda cannot map it.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.joda.time.DateTimeZone
import java.util.TimeZone

/** Makes Joda's default zone follow the device's zone when it changes. */
class TimeZoneChangedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // This id only appears in the log; the new zone is read from TimeZone.getDefault().
        val id = intent.getStringExtra("time-zone")
        try {
            // If Joda does not recognise the zone, forTimeZone throws IllegalArgumentException and
            // the previous default stays.
            DateTimeZone.setDefault(DateTimeZone.forTimeZone(TimeZone.getDefault()))
        } catch (e: IllegalArgumentException) {
            android.util.Log.e("TimeZoneChangedReceiver", "Could not recognize timezone id \"$id\"", e)
        }
    }
}
