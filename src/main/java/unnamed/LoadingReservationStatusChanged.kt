package unnamed

/**
 * The check of the user's current reservations started or ended: while [isLoading], the city
 * selection counts the user as holding a reservation.
 */
data class LoadingReservationStatusChanged(val isLoading: Boolean) : CityAction()
