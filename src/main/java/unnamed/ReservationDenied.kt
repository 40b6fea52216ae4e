package unnamed

/** The location permission was refused. */
object ReservationDenied : CityAction()
