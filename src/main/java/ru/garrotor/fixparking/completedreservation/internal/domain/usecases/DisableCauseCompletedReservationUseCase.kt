package ru.garrotor.fixparking.completedreservation.internal.domain.usecases

import javax.inject.Inject
import org.joda.time.DateTimeZone
import org.joda.time.ReadableDateTime
import unnamed.DateTime
import unnamed.ZoneIds

/**
 * Has no state and no dependencies; its only logic is the static helper in the companion object.
 */
internal class DisableCauseCompletedReservationUseCase @Inject constructor() {

    companion object {
        // Takes the date of the zero instant and the hour and minute of the given time
        @JvmStatic
        fun buildElapsedTime(elapsedTimeMillis: Long): DateTime {
            // Only the zero instant is read in the zone; the hour and minute are taken from the
            // elapsed time itself, so no zone offset enters them.
            val zone: DateTimeZone = ZoneIds.defaultZone
            // Instant zero read in the device zone supplies the calendar date, so every result
            // lands on the same day.
            val zeroDate: ReadableDateTime = DateTime(0L, zone)

            val year = zeroDate.getYear()
            val month = zeroDate.getMonthOfYear()
            val dayOfMonth = zeroDate.getDayOfMonth()

            // Taken from the elapsed time as UTC, so that the hour and minute carry no zone offset.
            val hour = Math.floorMod(elapsedTimeMillis / 3_600_000L, 24L).toInt()
            val minute = Math.floorMod(elapsedTimeMillis / 60_000L, 60L).toInt()

            return DateTime(year, month, dayOfMonth, hour, minute, zone)
        }
    }
}
