/*
 * Action carrying a PayParams value, with equals, hashCode and toString all based only on params,
 * so instances with equal params are interchangeable.
 */
package unnamed

class PayExpandOptionWithSmsAction(val params: PayParams) : Action4() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PayExpandOptionWithSmsAction) return false

        if (params != other.params) return false

        return true
    }

    override fun hashCode(): Int {
        return params.hashCode()
    }

    override fun toString(): String {
        return "PayExpandOptionWithSmsAction(params=$params)"
    }
}
