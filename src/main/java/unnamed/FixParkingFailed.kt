package unnamed

/** Loading the fix-parking screen failed with [error]. */
data class FixParkingFailed(val error: Throwable) : ParkingAction()
