/*
 * Action sending a selected vehicle; equality, hash and text come from the vehicle alone, so
 * actions for equal vehicles are equal.
 */
package unnamed

import ru.galnelio.domain.entity.account.Vehicle

class VehicleSelectedSendAction(val vehicle: Vehicle) : Action2 {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VehicleSelectedSendAction) return false

    if (vehicle != other.vehicle) return false

    return true
  }

  override fun hashCode(): Int {
    return vehicle.hashCode()
  }

  override fun toString(): String {
    return "VehicleSelectedSendAction(vehicle=$vehicle)"
  }
}
