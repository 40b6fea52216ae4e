package unnamed

/** The state that the completed reservation's effects read (ActionEpic 25-27): the screen's state. */
typealias ReservationState2 = CompletedReservationState
