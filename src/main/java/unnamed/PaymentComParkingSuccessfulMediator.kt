package unnamed

/**
 * Passes coordinator actions between the commercial parking payment's coordinator (parent) and the
 * successful screen's presenter (child), as [BroadcastRegistrar] does in its mediator mode.
 */
class PaymentComParkingSuccessfulMediator : BroadcastRegistrar(3)
