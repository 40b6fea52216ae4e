package unnamed

/** The ticket entry screen's state, under the name that its view controller and effects use. */
typealias EnterTicketState = TicketState
