package unnamed

/** Base of the payment store's actions that carry a payment's parameters or its outcome. */
abstract class PayAction : Action4()
