package unnamed

/** Base of the payment store's actions that carry its input (a kind of [PaymentAction]). */
abstract class Action4 : PaymentAction()
