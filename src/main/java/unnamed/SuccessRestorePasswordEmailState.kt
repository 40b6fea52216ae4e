/*
 * A state holding one email. Equality, hash and text use only that email, so states for the same
 * email compare equal.
 */
package unnamed

class SuccessRestorePasswordEmailState(val email: String) {
    override fun toString() = "SuccessRestorePasswordEmailState(email=${this.email})"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessRestorePasswordEmailState) return false

        if (this.email != other.email) return false

        return true
    }

    override fun hashCode(): Int = this.email.hashCode()
}
