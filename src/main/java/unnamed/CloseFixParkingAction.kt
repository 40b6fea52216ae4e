package unnamed

/** Fixed-time parking: close the parking screen. */
object CloseFixParkingAction : Action2
