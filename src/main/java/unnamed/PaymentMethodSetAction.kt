/*
 * Payment action that carries a nullable DiffItem for the payment method adapter.
 */
package unnamed

data class PaymentMethodSetAction(val paymentMethodAdapter: DiffItem?) : PaymentComParkingAction()
