package unnamed

/** Base of the payment store's actions that move the payment flow on (BiFunctionHolder's paymentActionFilter). */
abstract class PaymentFlowAction : Action4()
