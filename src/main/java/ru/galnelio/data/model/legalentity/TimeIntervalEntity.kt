/*
 * Holds a schedule's time interval as start and end Long values, both defaulting to zero.
 */
package ru.galnelio.data.model.legalentity

data class TimeIntervalEntity @JvmOverloads constructor(
    val startTime: Long = 0L,
    val endTime: Long = 0L
)
