package unnamed

/** A state of the stored-data holder ([ParkingState]) under the name its state comparison uses. */
typealias ContentState = ParkingState
