/*
 * Holds the callback run when the payment type changes.
 */
package unnamed

data class PaymentListeners(val onPaymentTypeChange: (Any?) -> Unit)
