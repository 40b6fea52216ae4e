package unnamed

/** The location permission was granted. */
object ReservationGranted : CityAction()
