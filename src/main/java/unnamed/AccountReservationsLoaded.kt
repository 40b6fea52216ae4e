package unnamed

import ru.galnelio.domain.entity.reservation.Reservation

/** The signed-in account's current [reservations], taken from its loaded account context. */
data class AccountReservationsLoaded(val reservations: List<Reservation>) : ActionResult()
