package unnamed

/** The notification permission was refused. */
object ReservationTypeDenied : CityAction()
