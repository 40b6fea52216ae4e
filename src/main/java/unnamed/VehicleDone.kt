package unnamed

/** The vehicles screen has nothing more to load. */
object VehicleDone : VehiclesPartialState()
