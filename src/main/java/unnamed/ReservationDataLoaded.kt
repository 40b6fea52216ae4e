/*
 * Carries a loaded reservation, the vehicle with its default flag, and the city id as a single
 * reservation action.
 */
package unnamed

import ru.galnelio.domain.entity.account.VehicleWithDefaultFlag
import ru.galnelio.domain.entity.reservation.Reservation

data class ReservationDataLoaded(val reservation: Reservation,
                                 val vehicleWithDefaultFlag: VehicleWithDefaultFlag,
                                 val cityId: String) : ReservationAction() {

    /**
     * Prints under the name DataLoaded rather than the class name, listing the same three fields.
     */
    override fun toString(): String =
            "DataLoaded(reservation=$reservation, vehicleWithDefaultFlag=$vehicleWithDefaultFlag, cityId=$cityId)"
}
