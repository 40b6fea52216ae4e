/*
 * Action carrying a reservation plus an optional new vehicle and zone, either possibly null.
 */
package unnamed

import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.reservation.Reservation
import ru.galnelio.domain.entity.zone.Zone

data class RequestCost(val newVehicle: Vehicle?, val newZone: Zone?, val reservation: Reservation) : BaseAction4()
