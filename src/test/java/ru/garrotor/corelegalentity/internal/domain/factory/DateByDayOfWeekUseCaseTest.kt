/*
 * Checks that adjustToDayOfWeek, given a Wednesday noon, day 1 and true, moves five days on to the
 * next Monday at the same time of day.
 */
package ru.garrotor.corelegalentity.internal.domain.factory

import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test

class DateByDayOfWeekUseCaseTest {

    @Test
    fun nextWeekFromWednesdayToMondayGivesNextMonday() {
        val wednesday = DateTime(2024, 1, 10, 12, 0)
        val result = DateByDayOfWeekUseCase.adjustToDayOfWeek(wednesday.millis, 1, true)
        assertEquals(DateTime(2024, 1, 15, 12, 0).millis, result)
    }
}
