package unnamed

/** Renewal of a reservation: the router went back and the screen was left. */
object RenewalReservationExited
