package unnamed

/** A reservation was chosen on the map panel. */
object ReservationSelected
