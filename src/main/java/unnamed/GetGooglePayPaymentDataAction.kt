/*
 * Payment action carrying an optional payment data request string; instances are compared by that
 * string alone.
 */
package unnamed

class GetGooglePayPaymentDataAction(
    val paymentDataRequest: String?
) : ParkingPaymentAction() {

    override fun toString(): String =
        "GetGooglePayPaymentDataAction(paymentDataRequest=$paymentDataRequest)"


    override fun equals(other: Any?): Boolean =
        this === other ||
            other is GetGooglePayPaymentDataAction &&

            paymentDataRequest == other.paymentDataRequest

    /**
     * A null request hashes to 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode(): Int = paymentDataRequest.hashCode()
}
