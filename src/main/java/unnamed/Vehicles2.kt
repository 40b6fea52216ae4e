package unnamed

/**
 * The loaded vehicle list, as an action of the vehicles screen.
 */
class Vehicles2(val vehicles: List<Any>) : VehiclesAction()
