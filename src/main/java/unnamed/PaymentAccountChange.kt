/*
 * An ActionEvent carrying one payment account id. Equality, hash and text depend only on that id,
 * so changes naming the same account compare equal.
 */
package unnamed

class PaymentAccountChange(val paymentAccountId: String) : ActionEvent() {
    override fun toString() = "PaymentAccountChange(paymentAccountId=${this.paymentAccountId})"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentAccountChange) return false

        if (this.paymentAccountId != other.paymentAccountId) return false

        return true
    }

    override fun hashCode(): Int = this.paymentAccountId.hashCode()
}
