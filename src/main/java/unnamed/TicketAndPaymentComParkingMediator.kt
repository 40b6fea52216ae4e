package unnamed

/**
 * Passes coordinator actions between the enter-ticket flow and the com-parking payment it opens
 * (the two coordinators that registered with it), as [BroadcastRegistrar] does in its mediator mode.
 */
class TicketAndPaymentComParkingMediator : BroadcastRegistrar(3)
