/*
 * A ConfigAction with a nullable message. Two null messages compare equal and hash to 0, and the
 * text names it UserMessageAction.
 */
package unnamed

class UserMessageAction2(val message: String?) : ConfigAction() {
    override fun toString() = "UserMessageAction(message=${this.message})"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserMessageAction2) return false

        if (this.message != other.message) return false

        return true
    }

    override fun hashCode(): Int = this.message?.hashCode() ?: 0
}
