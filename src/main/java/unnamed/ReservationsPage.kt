package unnamed

import ru.galnelio.domain.entity.reservation.Reservation

/** One page of reservations as the server returns it. */
data class ReservationsPage(val data: List<Reservation>)
