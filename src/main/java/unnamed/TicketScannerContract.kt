package unnamed

/**
 * What the ticket scanner screen is bound to in its graph: the scanner's view model, which holds
 * the router and the mediator that takes the scanned ticket on.
 */
interface TicketScannerContract
