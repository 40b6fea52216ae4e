package unnamed

import java.util.Date

/** Parsing of the server's ISO date-time strings, as DateTimeUtilsKt's [parseDateTime] does it. */
object DateUtils {

    /** The time of an ISO string ("yyyy-MM-dd'T'HH:mm:ss.SSS+03:00"); an empty one gives now. */
    @JvmStatic
    fun parseTime(value: String): Date = value.parseDateTime()
}
