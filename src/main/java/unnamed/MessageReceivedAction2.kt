/*
 * An action carrying an optional message with value equality: equal messages, including two nulls,
 * make equal actions, and a null message hashes to 0.
 */
package unnamed

final class MessageReceivedAction2(
  val message: String?,
) : PaymentComParkingAction() {
  override fun toString(): String = "MessageReceivedAction(message=$message)"

  override fun hashCode(): Int = message?.hashCode() ?: 0

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MessageReceivedAction2) return false
    val action = other
    if (message != action.message) return false
    return true
  }
}
