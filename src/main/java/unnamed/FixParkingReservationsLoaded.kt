package unnamed

import ru.galnelio.domain.entity.reservation.Reservation

/** The [reservations] that ended today were read: the fix-parking screen lists them. */
data class FixParkingReservationsLoaded(val reservations: List<Reservation>) : ParkingAction()
