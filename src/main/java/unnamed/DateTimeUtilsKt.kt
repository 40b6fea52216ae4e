/*
 * Helpers convert epoch millis and Date values to DateTime in named zones, compare DateTimes,
 * parse and print one ISO-style timestamp layout, and format times, dates and durations as
 * strings. Duration and second counts take their unit words from the given ResourceManager.
 */
package unnamed

import java.util.Date
import org.joda.time.format.DateTimeFormatterBuilder
import java.util.concurrent.TimeUnit

fun dateTimeInZone(millis: Long, timeZoneId: String): DateTime {
    val zone = ZoneIds.forId(timeZoneId)
    return DateTime(millis, zone)
}

@JvmName("longDateTimeInZone")
fun Long.dateTimeInZone(timeZoneId: String): DateTime = dateTimeInZone(this, timeZoneId)

fun toZonedMillis(millis: Long, timeZoneId: String): Long {
    val zone = ZoneIds.forId(timeZoneId)
    return MillisValue(millis).withZoneRetainFields(zone).millis
}

@JvmName("longToZonedMillis")
fun Long.toZonedMillis(timeZoneId: String): Long = toZonedMillis(this, timeZoneId)

/**
 * Both the zone id and the offset at each value's own instant must match, so two values in one
 * zone on either side of a daylight-saving change give false.
 */
fun DateTime.isSameZoneAndOffset(dateTime: DateTime): Boolean {
    return zone.id == dateTime.zone.id &&
            chronology.zone.getOffset(millis) == dateTime.chronology.zone.getOffset(dateTime.millis)
}

fun DateTime.isSameAsNow(timeManager: TimeManager): Boolean {
    return MillisValue(timeManager.currentTimeMillis) == MillisValue(this)
}

/**
 * An empty string gives the current time. Other text must match the pattern, with an offset of
 * hours and minutes; the parse throws if it does not match.
 */
fun String.parseDateTime(): Date {
    return this
        .takeIf { it.isNotEmpty() }
        ?.let { dateTimeString ->
            val formatter = DateTimeFormatterBuilder()
                .appendPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")
                .appendTimeZoneOffset("+00:00", true, 2, 4)
                .toFormatter()
            formatter.parseDateTime(dateTimeString).toDate()
        }
        ?: Date()
}

fun Date.toDateTime(): DateTime = DateTime(this)

/**
 * Hours come from the whole millis, and minutes from minuteOfHour, which is raised by one when any
 * seconds remain. For example, with 1 h 30 m 30 s, hours is 1 and minutes is 31, giving "1 <hour>
 * 31 <minute>".
 */
fun DateTime.formatDuration(resourceManager: ResourceManager): String {
    var formattedHours = TimeUnit.MILLISECONDS.toHours(millis).toInt()
    // Any leftover seconds round the minutes up
    var formattedMinutes =
        if (millis % 60000L > 0)
            minuteOfHour.plus(1) else minuteOfHour
    // A round-up that reaches 60 carries into the hours. For example, 59 m 10 s becomes 1 hour and
    // 0 minutes.
    if (formattedMinutes == 60) {
        formattedHours++
        formattedMinutes = 0
    }

    val resultBuilder = StringBuilder()
    if (formattedHours > 0) {
        resultBuilder.append(
            formattedHours
                .toString().plus(" ").plus(resourceManager.getString(R.string.hour_short)).plus(" "))
    }
    // Zero minutes adds no minute part, so a whole hour prints as the hour part only, and zero
    // time gives an empty string.
    if (formattedMinutes % 60 != 0)
        resultBuilder.append(formattedMinutes.toString().plus(" ").plus(resourceManager.getString(R.string.minute_short)))

    // The trim drops the space left after the hour part when no minutes follow.
    return resultBuilder.toString().trim()
}

fun DateTime.formatTime() = toString("HH:mm")

fun DateTime.formatDayMonth() = toString("d MMM")

fun DateTime.formatLongDate() = toString("d MMMM yyyy")

/**
 * The formatter matches the one in parseDateTime, so this output can be read back by it.
 */
fun toIsoString(millis: Long): String {
    return DateTime(millis).let {
        val formatter = DateTimeFormatterBuilder()
            .appendPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")
            .appendTimeZoneOffset("+00:00", true, 2, 4)
            .toFormatter()
        formatter.print(it)
    }
}

fun DateTime.formatDateTimeShort() = toString("d MMM HH:mm")

fun DateTime.formatDateTimeDefault() = toString("d.MM.yyyy HH:mm")

fun DateTime.formatShortDate() = toString("d.MM.yy")

fun DateTime.formatEuDate() = toString("dd.MM.yyyy")

fun Date.formatEuDate() = toDateTime().formatEuDate()

/**
 * Millis are cut down to whole seconds, so 1999 ms gives 1. The count also picks the plural form.
 */
fun formatSecondsCount(millis: Long, resourceManager: ResourceManager): String {
    val formattedTime = TimeUnit.MILLISECONDS.toSeconds(millis)
    return formattedTime.toString().plus(" ").plus(
        resourceManager.getPlural(R.plurals.second_count_plurals, formattedTime.toInt()))
}

/**
 * Any part of a minute counts as a whole one: 61000 gives 2, 60000 gives 1 and 0 gives 0.
 */
fun toMinutesCeil(millis: Long): Int {
    return Math.ceil(millis.toDouble() / 60000).toInt()
}
