package unnamed

/** Base of the actions of the payment store. */
abstract class PaymentAction
