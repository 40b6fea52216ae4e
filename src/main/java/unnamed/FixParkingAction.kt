package unnamed

/** The fix-parking screen's actions ([FixParkingItemAction], its store's results...). */
typealias FixParkingAction = ParkingAction
