/*
 * Holds a limit set's schedule: weekday numbers plus an optional time interval, which may be null.
 */
package ru.galnelio.data.model.legalentity

data class ScheduleEntity @JvmOverloads constructor(
    val daysOfWeek: List<Int> = emptyList(),
    val timeInterval: TimeIntervalEntity? = null
)
