/*
 * A reservation action pairing a reservation with optional start and end minutes.
 */
package unnamed

import ru.galnelio.domain.entity.reservation.Reservation

class ReservationSlot(
    val reservation: Reservation,
    val startMinute: Int?,
    val endMinute: Int?
) : ReservationAction()
