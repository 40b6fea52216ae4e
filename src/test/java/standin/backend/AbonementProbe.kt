package standin.backend

/** The plates of the season tickets bought on the stand-in (the grants its purchase made), as the server keeps them. */
internal fun ParkingBackendStandIn.boughtAbonementPlates(): List<String> =
    synchronized(data()) { data().grants.filter { it.optString("target") == "abonements" }.map { it.getString("vrp") } }
