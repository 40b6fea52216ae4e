/*
 * Action carrying a checked vehicle type, with equality and hash taken from that type alone.
 */
package unnamed

import ru.galnelio.domain.entity.account.VehicleType

class OnVehicleTypeChecked(val type: VehicleType) : EditVehicleAction() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OnVehicleTypeChecked) return false

    return type == other.type
  }

  override fun hashCode(): Int {
    return type.hashCode()
  }

  override fun toString(): String {
    return "OnVehicleTypeChecked(type=$type)"
  }
}
