package unnamed

/** The state of the vehicles list screen: the data class [VehiclesState2] (its toString already prints this name). */
typealias VehiclesState = VehiclesState2
