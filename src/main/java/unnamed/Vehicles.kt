package unnamed

/**
 * Carries the vehicle list together with the reservations as one action.
 */
data class Vehicles(
    val vehicles: List<Vehicle>,
    val reservations: List<Reservation>
) : InputPinAction()
