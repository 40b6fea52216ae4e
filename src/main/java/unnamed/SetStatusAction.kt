package unnamed

/** The colour that the reservation panel draws the vehicle with when it has none of its own. */
data class SetStatusAction(val vehicleColor: Int) : ReservationAction()
