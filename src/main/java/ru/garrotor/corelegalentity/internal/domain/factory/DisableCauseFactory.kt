/*
 * Holds injected resource, time, weekday and currency helpers. It also has a static helper that
 * merges the calendar date of one instant with the clock time of another, with both read in UTC.
 */
package ru.garrotor.corelegalentity.internal.domain.factory

import javax.inject.Inject
import unnamed.CurrencyResolver
import unnamed.DateTime
import unnamed.ResourceManager
import unnamed.TimeManager
import unnamed.ZoneIds

class DisableCauseFactory @Inject constructor(
        val resourceManager: ResourceManager,
        val timeProvider: TimeManager,
        private val dateByDayOfWeekUseCase: DateByDayOfWeekUseCase,
        val currencyProvider: CurrencyResolver
) {

    companion object {

        fun combineDateTime(dateMillis : Long, timeMillis : Long) : Long {
            val dateTime = DateTime(dateMillis, ZoneIds.UTC)

            return dateTime.run {
                val time = DateTime(timeMillis, ZoneIds.UTC)
                // Seconds and millis are dropped. A date instant on day D at 23:59 UTC and a time
                // instant at 08:45:30 UTC give day D at 08:45:00 UTC.
                DateTime(year, monthOfYear, dayOfMonth, time.hourOfDay, time.minuteOfHour, ZoneIds.UTC)
            }.millis
        }
    }
}
