package unnamed

/**
 * Callback invoked when the selected payment type changes.
 */
data class Listeners(val onPaymentTypeChange: (Any?) -> Unit)
