package unnamed

/**
 * A screen that takes a payment; the activity hands it the results of Google Pay.
 */
interface PaymentScreen {
    fun isPaymentScreen(): Boolean
}
