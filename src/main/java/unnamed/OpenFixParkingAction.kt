package unnamed

/** The fix-parking screen asks its flow to open fix parking (the flow's inner screen). */
object OpenFixParkingAction : ParkingAction()
