package unnamed

/** The fix-parking screen's footer was built: [footerItem] are its rows. */
data class SectionFooterCreated(val footerItem: List<DiffItem>) : ParkingAction()
