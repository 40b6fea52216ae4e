package unnamed

/**
 * What the enter-ticket screen's view controller hands its base controller in the scheduler slot:
 * the provider of the scheduler that the screen's states are delivered on.
 */
typealias EnterTicketStatePayload = SchedulerProvider
