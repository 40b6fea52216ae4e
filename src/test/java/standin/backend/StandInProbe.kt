package standin.backend

/** The plates of the vehicles that the stand-in's account holds now, as the server keeps them. */
internal fun ParkingBackendStandIn.vehiclePlates(): List<String> = synchronized(data()) { data().vehicles.map { it.getString("vrp") } }

/** The labels of the stand-in's account's vehicles by plate, as the server keeps them. */
internal fun ParkingBackendStandIn.vehicleLabels(): Map<String, String> = synchronized(data()) { data().vehicles.associate { it.getString("vrp") to it.optString("label") } }

/** Whether the stand-in's account was deactivated, as the server keeps it. */
internal fun ParkingBackendStandIn.accountDeactivated(): Boolean = synchronized(data()) { data().deactivated }

/** Sets the stand-in's account balance (kopecks), as its seed would hold it, before the app reads it. */
internal fun ParkingBackendStandIn.setBalance(kopecks: Long) = synchronized(data()) { data().balance = kopecks }

/** The stand-in's account balance (kopecks), as the server keeps it. */
internal fun ParkingBackendStandIn.balance(): Long = synchronized(data()) { data().balance }

/** The account's fines notification choice ("sms", "email"), as the server keeps it. */
internal fun ParkingBackendStandIn.fineNotification(): org.json.JSONObject = synchronized(data()) {
    org.json.JSONObject(data().user.getJSONObject("settings").getJSONObject("notifications").getJSONObject("FINE").toString())
}

/** Takes the e-mail off the stand-in's account, as a seed without one would hold it, before the app reads it. */
internal fun ParkingBackendStandIn.removeEmail() = synchronized(data()) { data().user.remove("email") }
