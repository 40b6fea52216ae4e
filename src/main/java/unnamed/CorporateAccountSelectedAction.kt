package unnamed

/**
 * A corporate account row was clicked on the corporate account choice screen; [viewModel] is the
 * row's account, which the select handler hands to the screen's output.
 */
data class CorporateAccountSelectedAction(val viewModel: Any?) : ComponentEvents()
