/*
 * Pairs an optional cost with optional past-reservation info; both default to null.
 */
package ru.galnelio.domain.entity.reservation

data class PastReservationCost(
    val cost: Cost? = null,
    val pastReservationInfo: PastReservationInfo? = null
)
