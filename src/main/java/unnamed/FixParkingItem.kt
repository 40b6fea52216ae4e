package unnamed

/** An entry of the fix-parking list: a completed reservation's row, whose [CompletedReservationItem.position] is its reservation's id. */
internal typealias FixParkingItem = CompletedReservationItem
