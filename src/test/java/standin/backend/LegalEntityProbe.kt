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

/** Marks the reservation [id] as paid by the legal-entity driver from the entity's account, as a seed would hold it. */
internal fun ParkingBackendStandIn.paidByDriver(id: Int) = synchronized(data()) {
    val record = data().driverUser.getJSONArray("legalEntityDrivers").getJSONObject(0)
    data().reservations[id]!!.put("legalEntityDriver", JSONObject(record.toString())).put("legalEntity", record.getJSONObject("legalEntity"))
}

/** What the legal-entity driver has spent from the entity's account this month, in kopecks. */
internal fun ParkingBackendStandIn.driverMonthlySpent(): Long = synchronized(data()) {
    data().driverUser.getJSONArray("legalEntityDrivers").getJSONObject(0).getJSONObject("driverStatistic").getLong("monthly")
}
