/*
 * Payment-methods action carrying the payment method item to update.
 */
package unnamed

data class UpdatePaymentMethodAdapter(
    val paymentMethodAdapter: PaymentMethodItem
) : PayMethodsAction()
