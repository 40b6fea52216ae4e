package unnamed

/**
 * Passes coordinator actions between the commercial parking flow's coordinator (parent) and the
 * payment coordinator (child), as [BroadcastRegistrar] does in its mediator mode.
 */
class PaymentComParkingAndPaymentMediator : BroadcastRegistrar(3)
