package unnamed

/** The state of the vehicle selection screen ([VehiclesState]: its vehicles, mode and selection), under the name its fragment renders. */
typealias VehicleSelectState = VehiclesState
