package unnamed

/**
 * A payment account row was clicked on the payment account choice screen; [viewModel] is the
 * row's account, which the select handler hands to the screen's output.
 */
data class PaymentAccountSelectedAction(val viewModel: Any?) : BaseStateModel()
