package unnamed

/** The user asked the fix-parking screen to load again. */
object ReloadAction : ParkingAction()
