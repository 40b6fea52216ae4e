/*
 * Action carrying an optional message, printed as UserMessageAction(message=...).
 */
package unnamed

data class UserMessageAction3(
    val message: String?
) : ActionBase() {
    override fun toString(): String {
        return "UserMessageAction(message=$message)"
    }
}
