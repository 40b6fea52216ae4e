package standin.backend

/** The plates of the vehicles that the stand-in's account holds now, as the server keeps them. */
internal fun ParkingBackendStandIn.vehiclePlates(): List<String> = synchronized(data()) { data().vehicles.map { it.getString("vrp") } }

/** Whether the stand-in's account was deactivated, as the server keeps it. */
internal fun ParkingBackendStandIn.accountDeactivated(): Boolean = synchronized(data()) { data().deactivated }
