package standin.backend

/** The ids of the parking sessions that the server has renewed. */
internal fun ParkingBackendStandIn.renewedReservations(): List<Int> = synchronized(data()) { data().reservations.values.filter { it.optBoolean("renewed") }.map { it.getInt("id") } }
