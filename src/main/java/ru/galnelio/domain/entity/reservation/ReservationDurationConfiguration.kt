/*
 * Holds an interval's start and end as Long values and its duration as an Int.
 */
package ru.galnelio.domain.entity.reservation

data class ReservationDurationConfiguration(
    val start: Long,
    val end: Long,
    val duration: Int
)
