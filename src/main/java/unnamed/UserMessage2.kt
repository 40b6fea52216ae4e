/*
 * A ResultState wrapping an optional user message string.
 */
package unnamed

data class UserMessage2(
    val userMessage: String?
) : ResultState() {

    /**
     * Printed as UserMessage, not UserMessage2.
     */
    override fun toString(): String = "UserMessage(userMessage=$userMessage)"
}
