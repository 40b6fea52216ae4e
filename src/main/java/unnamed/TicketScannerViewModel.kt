package unnamed

/**
 * View model for the ticket scanner, holding a router and a scanner mediator.
 */
class TicketScannerViewModel(
    val router: Router3,
    val ticketAndQrScannerMediator: TicketAndQrScannerMediator,
) : BaseViewModel<Any?, Any?>(), TicketScannerContract
