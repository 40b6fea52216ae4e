package unnamed

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Date and time helpers of the reservation filters: instants in a city's time zone.
 */
object DateTimeUtils {

    /** The instant [millis] (epoch milliseconds) in the time zone with the id [timezone]. */
    @JvmStatic
    fun toZonedTime(millis: Long, timezone: String): DateTime =
        DateTime(millis, DateTimeZone.forID(timezone))

    /** Whether [time] is after the current time of [timeManager]. */
    @JvmStatic
    fun isInFuture(time: DateTime, timeManager: TimeManager): Boolean =
        time.millis > timeManager.currentTimeMillis()
}
