package unnamed

/** Fixed-time parking: open the parking screen. */
object FixParkingOpenAction : Action2
