/*
 * Action that carries lists of vehicles and reservations. Data class equality compares both lists.
 */
package unnamed

import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.reservation.Reservation

data class Vehicles(
    val vehicles: List<Vehicle>,
    val reservations: List<Reservation>
) : InputPinAction()
