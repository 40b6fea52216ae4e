/*
 * An action carrying a payment account id; its toString prints the name PaymentAccountChange.
 */
package unnamed

data class PaymentAccountChange2(val paymentAccountId: String) : ActionBase() {
    override fun toString(): String {
        return "PaymentAccountChange(paymentAccountId=$paymentAccountId)"
    }
}
