package unnamed

/**
 * The enter-ticket flow's input (DependencyProviderFactory 2 hands it to [TicketCoordinator]): the
 * store's input of scanned tickets, the app's one [SubjectStore].
 */
interface EnterTicketInput
