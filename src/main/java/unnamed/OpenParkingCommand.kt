package unnamed

/** Opens the chosen parking on the map. */
object OpenParkingCommand
