package unnamed

/**
 * Equality and hashing depend only on the token string.
 */
class GetParamsWithTokenAction(val token: String) : Action4() {
    override fun toString() = "GetParamsWithTokenAction(token=${this.token})"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetParamsWithTokenAction) return false

        if (this.token != other.token) return false

        return true
    }

    override fun hashCode(): Int = this.token.hashCode()
}
