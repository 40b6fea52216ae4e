package unnamed

/** Refill screen: pay the entered sum with the chosen payment method. */
object PayByPaymentMethodAction : ConfigAction()
