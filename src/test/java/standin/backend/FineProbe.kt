package standin.backend

/** The UINs of the fines that the back end holds paid. */
internal fun ParkingBackendStandIn.paidFines(): List<String> =
    synchronized(data()) { data().fines.values.filter { it.getString("status") == "paid" }.map { it.getString("uin") } }

/** The numbers of the documents that the back end keeps for the account. */
internal fun ParkingBackendStandIn.documentNumbers(): List<String> =
    synchronized(data()) { data().userDocuments.map { it.getString("number") } }
