package unnamed

/** A second went by: [timeRemaining] ms are left to fix a parking, and the list is built again. */
data class TimeRemainingChanged(val timeRemaining: Long) : ParkingAction()
