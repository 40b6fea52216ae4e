package unnamed

/** Fix-parking screen: the entry of a reservation was tapped, which opens that completed reservation. */
typealias FixParkingItemAction = OpenCompletedReservationAction
