package unnamed

/** The module of the payment methods' coordinator binding (PaymentMethodsCoordinatorProvider): no state of its own. */
class PaymentMethodsModule
