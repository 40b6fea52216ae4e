package unnamed

/** A parking meter was chosen on the map panel. */
object ParkomatSelected
