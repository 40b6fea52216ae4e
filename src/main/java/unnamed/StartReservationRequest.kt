package unnamed

/** The start of a reservation at the parking [parkingId]. */
class StartReservationRequest(val parkingId: Int)
