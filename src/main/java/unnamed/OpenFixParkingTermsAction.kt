package unnamed

/** The fix-parking screen asks to open the fix-parking terms. */
object OpenFixParkingTermsAction : ParkingAction()
