package unnamed

/**
 * The payment method selection screen's mediator (SwitchingProvider7 2): passes coordinator actions
 * between the two coordinators that registered with it (parent and child), as [BroadcastRegistrar]
 * does in its mediator mode.
 */
class PaymentMethodOutputSender : BroadcastRegistrar(3)
