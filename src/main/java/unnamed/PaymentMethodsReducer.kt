package unnamed

/**
 * The payment method selection screen's reducer (the store of DependencyFactory2 2): the set and
 * Google Pay flag it opened with, the methods listed for it with the selected one, the rows built
 * for them (TripleBoundFunction 15's [UpdateContentAction]), and the user message until shown.
 */
class PaymentMethodsReducer : Reducer() {

    override fun apply(first: Any?, second: Any?): Any? = reduce(first as PaymentMethodsState, second)

    fun reduce(state: PaymentMethodsState, action: Any?): PaymentMethodsState = when (action) {
        is OnInitAction -> state.copy(
            payMethodsSet = action.payMethodsSet,
            isGooglePayAvailable = action.isGooglePayAvailable,
        )
        is CreateListPaymentMethodAdapterAction -> state.copy(
            payMethodWrappers = action.payMethodWrappers,
            payMethodWrapper = action.payMethodWrapper,
        )
        is UpdateContentAction -> state.copy(content = action.items.filterIsInstance<PaymentMethodViewModel>())
        is MessageShownAction -> state.copy(userMessage = null)
        else -> state
    }
}
