package standin.backend

/** Sets the server's clock ahead of the device's by [millis], as a server whose clock differs would keep it. */
internal fun ParkingBackendStandIn.setClockAhead(millis: Long) = synchronized(data()) { data().clockAhead = millis }

/** The end of the running parking session of [vrp], as the server keeps it. */
internal fun ParkingBackendStandIn.sessionEnd(vrp: String): Long =
    synchronized(data()) { data().reservations.values.first { it.getString("vrp") == vrp && !it.optBoolean("cancelled") }.getLong("end") }
