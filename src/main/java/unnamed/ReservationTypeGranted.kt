package unnamed

/** The notification permission was granted. */
object ReservationTypeGranted : CityAction()
