/*
 * An action carrying an optional message. Equality compares only the message, and a null message
 * hashes to 0, so two instances with null messages are equal.
 */
package unnamed

class WarningMessage(
    val message: String?
) : BaseSubjectAction() {

    override fun toString(): String {
        return "WarningMessageWas(message=$message)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WarningMessage) return false

        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        return message?.hashCode() ?: 0
    }
}
