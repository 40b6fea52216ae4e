/*
 * Says whether parking is allowed for a past reservation, with a nullable reason and five nullable
 * interval configurations, among them a suggested one.
 */
package ru.galnelio.domain.entity.reservation

data class PastReservationInfo(
    val parkingAllowed: Boolean,
    val reason: PastReservationNotAllowedReason?,
    val innerReservation: ReservationDurationConfiguration?,
    val outerReservation: ReservationDurationConfiguration?,
    val startCrossedReservation: ReservationDurationConfiguration?,
    val endCrossedReservation: ReservationDurationConfiguration?,
    val suggestedReservation: ReservationDurationConfiguration?
)
