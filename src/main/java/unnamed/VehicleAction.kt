/*
 * Carries a selected vehicle as an action in the PIN-input flow.
 */
package unnamed

import ru.galnelio.domain.entity.account.Vehicle

class VehicleAction(val vehicle: Vehicle) : InputPinAction()
