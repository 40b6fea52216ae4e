/*
 * Builds a domain Vehicle from a LegalEntityVehicle, converting type and VRP format names with
 * fromString and flattening the drivers to their legalEntityId values. A null input gives null.
 */
package ru.galnelio.data.mapper.account

import javax.inject.Inject
import ru.galnelio.data.model.account.LegalEntityVehicle
import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.account.VehicleType
import ru.galnelio.domain.entity.account.VrpFormat
import unnamed.ActionHandler2

class LegalEntityVehicleToVehicleMapper @Inject constructor() : ActionHandler2() {
    override fun map(arg: Any?): Any? {
        val legalEntityVehicle = arg as LegalEntityVehicle?
        var vehicle: Vehicle? = null
        if (legalEntityVehicle != null) {

            vehicle = Vehicle()
            vehicle.vrp = legalEntityVehicle.vrp
            vehicle.label = legalEntityVehicle.label
            // Enum fields are set only when the source string exists; otherwise they keep
            // Vehicle's defaults.
            legalEntityVehicle.type?.let { vehicle.type = VehicleType.fromString(it) }
            legalEntityVehicle.vrpFormat?.let { vehicle.vrpFormat = VrpFormat.fromString(it) }
            vehicle.userDocumentId = legalEntityVehicle.userDocumentId

            // This stays null when drivers are absent, so null means no list and an empty list
            // means zero drivers. The ids keep driver order and may contain nulls.
            var list: MutableList<String?>? = null
            legalEntityVehicle.legalEntityDrivers?.let {
                list = ArrayList(it.size)
                it.forEach { driver -> list!!.add(driver.legalEntityId) }
            }
            vehicle.legalEntityIds = list
        }
        return vehicle
    }
}
