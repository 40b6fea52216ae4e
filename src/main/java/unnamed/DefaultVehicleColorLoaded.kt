package unnamed

/** The city's default vehicle [color] was read. */
data class DefaultVehicleColorLoaded(val color: Int) : Batch()
