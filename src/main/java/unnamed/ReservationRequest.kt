package unnamed

/** A reservation asked for at the parking [parkingId]; its answer starts the reservation there. */
class ReservationRequest(val parkingId: Int)
