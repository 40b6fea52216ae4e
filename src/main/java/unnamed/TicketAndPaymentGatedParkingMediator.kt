package unnamed

/**
 * Passes coordinator actions between the enter-ticket flow and the gated parking payment it opens
 * (the two coordinators that registered with it), as [BroadcastRegistrar] does in its mediator mode.
 */
class TicketAndPaymentGatedParkingMediator : BroadcastRegistrar(3)
