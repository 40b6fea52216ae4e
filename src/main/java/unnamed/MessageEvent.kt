/*
 * Carries one message string and prints it as Message(message=...).
 */
package unnamed

data class MessageEvent(val message: String) : MessageState() {
    override fun toString() = "Message(message=$message)"
}
