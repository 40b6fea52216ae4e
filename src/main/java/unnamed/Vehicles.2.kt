package unnamed

/**
 * State holding the loaded vehicle list.
 */
class Vehicles(val vehicles: List<Any>) : VehiclesState()
