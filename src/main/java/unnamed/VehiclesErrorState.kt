package unnamed

/** Loading the vehicles failed with [error]. */
data class VehiclesErrorState(val error: Throwable) : VehiclesPartialState()
