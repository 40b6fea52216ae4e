package unnamed

/**
 * Passes coordinator actions between the payment parking screen and the vehicles part (parent and
 * child), as [BroadcastRegistrar] does in its mediator mode.
 */
class PaymentParkingAndVehiclesMediator : BroadcastRegistrar(3)
