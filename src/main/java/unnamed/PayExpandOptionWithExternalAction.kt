/*
 * Carries PayParams as an Action4; equality, hash and string form depend only on params, so equal
 * params make equal actions.
 */
package unnamed

public class PayExpandOptionWithExternalAction(
    public val params: PayParams,
) : Action4() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PayExpandOptionWithExternalAction) return false

        if (params != other.params) return false

        return true
    }

    override fun hashCode(): Int {
        return params.hashCode()
    }

    override fun toString(): String {
        return "PayExpandOptionWithExternalAction(params=$params)"
    }
}
