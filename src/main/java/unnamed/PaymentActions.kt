package unnamed

/** Pay by the bank card of a known bank in the app itself, rather than on the payment web page. */
object PaymentActions : PaymentAction() {
    override fun toString(): String = "PaymentActions"
}
