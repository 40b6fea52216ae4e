package unnamed

/** The fix-parking screen's header was built: [headerItem], or none. */
data class SectionHeaderCreated(val headerItem: DiffItem?) : ParkingAction()
