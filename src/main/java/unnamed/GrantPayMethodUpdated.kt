package unnamed

/** The grant payment's chosen method, as shown (SwitchedLambda 16). */
data class GrantPayMethodUpdated(val viewState: PaymentMethodViewState) : GrantPayAction()
