package unnamed

/** The vehicle list's state as its item mapper reads it (SwitchedLambda 24): the list's [mode]. */
data class VehicleListStateData(val mode: Boolean)
