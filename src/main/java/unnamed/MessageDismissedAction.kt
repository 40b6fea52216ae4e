package unnamed

/** The message of the evacuation detail screen was shown and dismissed. */
object MessageDismissedAction : ParkingAction()
