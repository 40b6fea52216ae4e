package unnamed

/**
 * The Google Pay token of a payment, from which its pay params are built (a payment store action).
 * Equality and hashing depend only on the token string.
 */
class GetParamsWithTokenAction(val token: String) : PayAction() {
    override fun toString() = "GetParamsWithTokenAction(token=${this.token})"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetParamsWithTokenAction) return false

        if (this.token != other.token) return false

        return true
    }

    override fun hashCode(): Int = this.token.hashCode()
}
