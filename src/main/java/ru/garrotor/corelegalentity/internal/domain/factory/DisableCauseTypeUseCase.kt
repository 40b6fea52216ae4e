/*
 * Static UTC helpers. One joins the date of one instant with the hour and minute of another; the
 * other rebuilds a DateTime's fields in UTC.
 */
package ru.garrotor.corelegalentity.internal.domain.factory

import javax.inject.Inject
import unnamed.DateTime
import unnamed.TimeManager
import unnamed.ZoneIds

class DisableCauseTypeUseCase @Inject constructor(val timeProvider: TimeManager) {

    companion object {
        fun combineDateTime(dateMillis: Long, timeMillis: Long): DateTime {
            val date = DateTime(dateMillis, ZoneIds.UTC)
            val time = DateTime(timeMillis, ZoneIds.UTC)
            return DateTime(
                date.year,
                date.monthOfYear,
                date.dayOfMonth,
                time.hourOfDay,
                time.minuteOfHour,
                ZoneIds.UTC
            )
        }

        fun toUtc(dateTime: DateTime): DateTime {
            // Fields are read in the input's own zone and reused as UTC, so 10:30 at UTC+3 becomes
            // 10:30 UTC, three hours later; seconds and millis are dropped.
            return DateTime(dateTime.year, dateTime.monthOfYear, dateTime.dayOfMonth, dateTime.hourOfDay, dateTime.minuteOfHour, ZoneIds.UTC)
        }
    }
}
