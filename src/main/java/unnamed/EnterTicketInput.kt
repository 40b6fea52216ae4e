package unnamed

/** What the enter-ticket flow is opened with (DependencyProviderFactory 2 hands it to [TicketCoordinator]). */
interface EnterTicketInput
