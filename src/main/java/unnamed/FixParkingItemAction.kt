package unnamed

/** Fix-parking screen: the entry at [position] was tapped. */
data class FixParkingItemAction(val position: Int) : ParkingAction()
