package unnamed

import java.util.Date

/**
 * The date and time helpers of DateTimeUtilsKt under the name that the screens call them by:
 * dates as text (a long date, a European date, a time of day) and waiting times in minutes and seconds.
 */
object DateFormatter {

    @JvmStatic
    fun toMinutesCeil(millis: Long): Int = unnamed.toMinutesCeil(millis)

    @JvmStatic
    fun formatSecondsCount(millis: Long, resourceManager: ResourceManager): String =
        unnamed.formatSecondsCount(millis, resourceManager)

    @JvmStatic
    fun toDateTime(date: Date): DateTime = date.toDateTime()

    @JvmStatic
    fun formatLongDate(dateTime: DateTime): String = dateTime.formatLongDate()

    /** The time of day as "HH:mm". */
    @JvmStatic
    fun formatTime(dateTime: DateTime): String = dateTime.formatTime()

    @JvmStatic
    fun formatEuDate(dateTime: DateTime): String = dateTime.formatEuDate()

    /** A date as "dd.MM.yyyy", as the grant's dates are shown beside it. */
    @JvmStatic
    fun format(date: Date): String = date.formatEuDate()
}
