package unnamed

/** What the info of a commercial parking is asked for: the parking. */
data class ComParkingInfoParams(val parkingId: Int)
