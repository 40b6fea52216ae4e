package standin.backend

import org.json.JSONObject

/**
 * Gives the stand-in's legal-entity driver a second organisation, "Vasilek" (its driver record led-2), as a seed would
 * hold it, before the driver signs in.
 */
internal fun ParkingBackendStandIn.addSecondOrganisation() = synchronized(data()) {
    val drivers = data().driverUser.getJSONArray("legalEntityDrivers")
    val entity = JSONObject(data().legalEntity.toString()).put("_id", "le-2")
    entity.getJSONObject("legalEntityInfo").put("shortName", "Vasilek").put("fullName", "Vasilek Joint Stock Company")
    drivers.put(JSONObject(drivers.getJSONObject(0).toString()).put("_id", "led-2").put("legalEntityId", "le-2").put("legalEntity", entity))
}
