package standin.backend

/** The UINs of the fines that the back end holds paid. */
internal fun ParkingBackendStandIn.paidFines(): List<String> =
    synchronized(data()) { data().fines.values.filter { it.getString("status") == "paid" }.map { it.getString("uin") } }
