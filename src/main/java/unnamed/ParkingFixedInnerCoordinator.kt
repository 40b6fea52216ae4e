package unnamed

/** The parking-fixed screen's output is the fix-parking flow's inner coordinator (ActionEpic casts the owner to both names). */
typealias ParkingFixedInnerCoordinator = FixParkingInnerCoordinator
