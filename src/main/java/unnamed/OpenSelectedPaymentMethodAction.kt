package unnamed

/** Refill screen: open the choice of payment method (the chosen one comes back as SelectedPaymentMethodsAction). */
object OpenSelectedPaymentMethodAction : ConfigAction()
