package unnamed

import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.reservation.Reservation

/**
 * The nearest panel's current reservations and the user's vehicles (for their colours), from the
 * account context (EffectDispatcher 5, the panel's CURRENT_RESERVATION source).
 */
data class CurrentReservationsLoaded(val reservations: List<Reservation>, val vehicles: List<Vehicle>)
