package unnamed

/** The payment page answered with an error, so the payment was interrupted. */
class PaymentInterruptedError : Exception()
