package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.provider.Settings
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import io.reactivex.Observable

/**
 * The app's clock: the current time for stores, use cases and workers, so that all of them read
 * one source of time.
 */
open class TimeManager @Inject constructor(private val context: Context?) {

    constructor() : this(null)

    /** The zone that times are shown in: the device's. */
    val timeZoneSource: ZoneSource = ZoneSource()

    val now: Long
        get() = System.currentTimeMillis()

    val currentTimeMillis: Long
        get() = System.currentTimeMillis()

    fun now(): Date = Date(System.currentTimeMillis())

    fun currentTimeMillis(): Long = System.currentTimeMillis()

    fun currentTime(): Long = System.currentTimeMillis()

    fun getCurrentTime(): Long = System.currentTimeMillis()

    fun getServerDate(): Date = Date(System.currentTimeMillis())

    /**
     * The current time each time the user (or the network) changes the device's clock or zone;
     * nothing without a context.
     */
    fun currentSystemTimeUpdates(): Observable<Long> = Observable.create { emitter ->
        val context = context ?: return@create
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(c: Context?, intent: Intent?) {
                emitter.onNext(currentTimeMillis())
            }
        }
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_TIME_CHANGED)
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
        }
        context.registerReceiver(receiver, filter)
        emitter.setCancellable { context.unregisterReceiver(receiver) }
    }

    /** Whether the device takes its time from the network (the "automatic time" setting). */
    fun isAuto(): Boolean {
        val resolver = context?.contentResolver ?: return true
        return Settings.Global.getInt(resolver, Settings.Global.AUTO_TIME, 1) == 1
    }

    /** Whether the day has changed since [time]: it falls on another calendar day than now. */
    fun isDateUpdate(time: Long?): Boolean {
        if (time == null) return true
        val then = Calendar.getInstance().apply { timeInMillis = time }
        val today = Calendar.getInstance()
        return then.get(Calendar.YEAR) != today.get(Calendar.YEAR) ||
            then.get(Calendar.DAY_OF_YEAR) != today.get(Calendar.DAY_OF_YEAR)
    }

    /** Whether [dateTime] falls on today's date. */
    fun isSameAsNow(dateTime: Any?): Boolean {
        val millis = when (dateTime) {
            null -> return false
            is Long -> dateTime
            is Date -> dateTime.time
            is Calendar -> dateTime.timeInMillis
            // A date-time value of the app keeps its instant in getMillis().
            else -> dateTime.javaClass.getMethod("getMillis").invoke(dateTime) as Long
        }
        return !isDateUpdate(millis)
    }

    /** Whether now is after [time]; no time bounds nothing. */
    fun after(time: Long?): Boolean = time == null || currentTimeMillis() > time

    /** Whether now is before [time]; no time bounds nothing. */
    fun before(time: Long?): Boolean = time == null || currentTimeMillis() < time

    class ZoneSource {
        fun getTimeZone(): TimeZone = TimeZone.getDefault()
    }
}
