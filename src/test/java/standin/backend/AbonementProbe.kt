package standin.backend

/** The plates of the season tickets bought on the stand-in (the grants its purchase made), as the server keeps them. */
internal fun ParkingBackendStandIn.boughtAbonementPlates(): List<String> =
    synchronized(data()) { data().grants.filter { it.optString("target") == "abonements" }.map { it.getString("vrp") } }

/** The end (ms) of the stand-in's grant [id], as the server keeps it. */
internal fun ParkingBackendStandIn.grantEnd(id: Int): Long =
    synchronized(data()) { data().grants.first { it.getInt("_id") == id }.getLong("end") }
