/*
 * Action that pairs a reservation with its position and adds no behavior of its own.
 */
package unnamed

import ru.galnelio.domain.entity.reservation.Reservation

class ReservationAction3(
    @JvmField val reservation: Reservation,
    @JvmField val position: Int
) : ActionBase4()
