package unnamed

/** The fix-parking screen's list was built from its reservations: [content] are its rows. */
data class FixParkingContentCreated(val content: List<DiffItem>) : ParkingAction()
