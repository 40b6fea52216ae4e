package ru.garrotor.fixparking.completedreservation.internal.domain.usecases

import javax.inject.Inject
import unnamed.CivilDateFields
import unnamed.DateTime
import unnamed.ZoneId
import unnamed.ZoneIds

/**
 * Has no state and no dependencies; its only logic is the static helper in the companion object.
 */
internal class DisableCauseCompletedReservationUseCase @Inject constructor() {

    companion object {
        // Takes the date of the zero instant and the hour and minute of the given time
        @JvmStatic
        fun buildElapsedTime(elapsedTimeMillis: Long): DateTime {
            // Both instants are read in the same zone, so the zone offset cancels out of the hour
            // and minute read back.
            val zone: ZoneId = ZoneIds.defaultZone
            // Instant zero read in the device zone supplies the calendar date, so every result
            // lands on the same day.
            val zeroDate: CivilDateFields = DateTime(0L, zone)

            val year = zeroDate.getYear()
            val month = zeroDate.getMonthOfYear()
            val dayOfMonth = zeroDate.getDayOfMonth()

            // Read in the zone, not as UTC, so that the hour and minute agree with the zero date
            // above.
            val elapsedDate: CivilDateFields = DateTime(elapsedTimeMillis, zone)
            val hour = elapsedDate.getHourOfDay()
            val minute = elapsedDate.getMinuteOfHour()

            return DateTime(year, month, dayOfMonth, hour, minute, zone)
        }
    }
}
