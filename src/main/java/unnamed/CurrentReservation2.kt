/*
 * Pairs a reservation with an optional vehicle name and type, plus a default flag.
 */
package unnamed

import ru.galnelio.domain.entity.account.VehicleType
import ru.galnelio.domain.entity.reservation.Reservation

data class CurrentReservation2(
    val isDefault: Boolean,
    val reservation: Reservation,
    val vehicleName: String?,
    val vehicleType: VehicleType?
)
