package standin.backend

/** The ids of the parking sessions that the server has renewed. */
internal fun ParkingBackendStandIn.renewedReservations(): List<Int> = synchronized(data()) { data().reservations.values.filter { it.optBoolean("renewed") }.map { it.getInt("id") } }

/** The id of the parking session that the server started last. */
internal fun ParkingBackendStandIn.newestReservation(): Int = synchronized(data()) { data().reservations.keys.max() }

/** What the parking session costs (in kopecks) as the server keeps it, after a refund. */
internal fun ParkingBackendStandIn.reservationSum(id: Int): Int = synchronized(data()) { data().reservations[id]!!.getInt("sum") }

/** The plate of the parking session as the server keeps it. */
internal fun ParkingBackendStandIn.reservationVrp(id: Int): String = synchronized(data()) { data().reservations[id]!!.getString("vrp") }

/** The zone of the parking session as the server keeps it. */
internal fun ParkingBackendStandIn.reservationZone(id: Int): String = synchronized(data()) { data().reservations[id]!!.getString("zoneNumber") }
