/*
 * Vehicles action holding the shown vehicle list and the full vehicle list.
 */
package unnamed

import java.util.ArrayList

import ru.galnelio.domain.entity.account.Vehicle

class VehicleListState
(
    vehicles :ArrayList<*>,
    val vehiclesFullList :List<Vehicle>
): VehiclesAction() {
    // The shown list is exposed untyped, unlike vehiclesFullList.
    val vehicles :List<*> = vehicles
}
