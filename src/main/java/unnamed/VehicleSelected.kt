/*
 * Input-PIN action carrying the chosen vehicle.
 */
package unnamed

import ru.galnelio.domain.entity.account.Vehicle

class VehicleSelected(val vehicle: Vehicle): InputPinAction()
