package unnamed

/** The fine payment's chosen method, as shown (SwitchedLambda 23). */
data class FineDetailMethodUpdated(val viewState: PaymentMethodViewState)
