/*
 * An Action4 carrying AbonementPayParams. Two instances are equal and hash alike exactly when
 * their params do, so equality follows AbonementPayParams' own equals.
 */
package unnamed

class PayAbonementWithSmslAction(
    val params: AbonementPayParams
) : Action4() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PayAbonementWithSmslAction) return false

        if (params != other.params) return false

        return true
    }

    override fun hashCode(): Int {
        return params.hashCode()
    }

    override fun toString(): String {
        return "PayAbonementWithSmslAction(params=$params)"
    }
}
