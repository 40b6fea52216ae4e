/*
 * Action carrying an exit message. Two instances are equal when their messages are equal strings,
 * and the hash comes from the message.
 */
package unnamed

class ExitAction2(val message: String) : CostErrorBaseAction() {
    override fun toString(): String {
        return "Exit(message=$message)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExitAction2) return false

        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

}
