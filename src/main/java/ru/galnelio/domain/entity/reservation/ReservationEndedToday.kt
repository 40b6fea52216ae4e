/*
 * Wraps a reservation with a label that is empty by default.
 */
package ru.galnelio.domain.entity.reservation

class ReservationEndedToday(
    val reservation: Reservation,
    val label: String = ""
)
