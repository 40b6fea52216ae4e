package unnamed

/**
 * What the enter-ticket screen's view controller hands its base controller in the scheduler slot:
 * the differ that turns each new state into the screen updates the fragment applies.
 */
typealias EnterTicketStatePayload = StateDiffer<TicketState>
