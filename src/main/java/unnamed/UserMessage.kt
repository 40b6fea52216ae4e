/*
 * Action carrying one text message, compared and hashed by that text alone.
 */
package unnamed

public class UserMessage(
  public val message: String
) : BaseAction() {
  override fun toString(): String = "UserMessage(message=$message)"

  /**
   * Equal only to another UserMessage with identical message.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserMessage) return false
    if (message != other.message) return false
    return true
  }

  override fun hashCode(): Int = message.hashCode()
}
