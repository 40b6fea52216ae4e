package unnamed

/** Clears the vehicle registration certificate (STS) number typed on the edit-vehicle screen. */
object ClearVehicleSts : FilterAction()
