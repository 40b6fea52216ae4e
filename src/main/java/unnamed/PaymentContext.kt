/*
 * An action carrying one PaymentInfo. Equality and hash code depend only on params, so two
 * instances with equal params act as the same key.
 */
package unnamed

class PaymentContext(
    val params: PaymentInfo
) : Action4() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentContext) return false

        if (params != other.params) return false

        return true
    }

    override fun hashCode(): Int {
        return params.hashCode()
    }
    override fun toString(): String {
        return "RequestRefillAccountWithParamsAction(params=$params)"
    }

}
