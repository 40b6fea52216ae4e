package unnamed

/**
 * State holding the loaded vehicle list.
 */
class Vehicles2(val vehicles: List<Any>) : VehiclesState()
