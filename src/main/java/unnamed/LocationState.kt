package unnamed

/** A location update of the nearest-reservation panel ([Location]: the user's coordinates, if known). */
typealias LocationState = Location
