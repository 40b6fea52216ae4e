package unnamed

/** Payment: start the prepayment of a reservation that is neither started nor changed (a renewal). */
internal data class InitPrepayPaymentAction(val inputParamsWrapper: InputParamsWrapper) : Action()
