package unnamed

/** Loading the fixed parking screen failed with [error]. */
data class ParkingFixedFailed(val error: Throwable) : Batch()
