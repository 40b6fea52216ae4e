/*
 * Holds an error's user message, code and name, all nullable, with value equality over all three
 * fields.
 */
package unnamed

final class RemoteError(
  userMessage: String?,
  code: String?,
  name: String?,
) {
  val userMessage: String?
  val code: String?
  val name: String?

  override fun toString(): String {
    return "RemoteError(userMessage=$userMessage, code=$code, name=$name)"
  }

  override fun hashCode(): Int {
    // Combines the three hashes in declaration order with a multiplier of 31, with null counting
    // as 0; for example, all nulls give 0.
    var result = userMessage?.hashCode() ?: 0
    result = (result * 31) + (code?.hashCode() ?: 0)
    result = (result * 31) + (name?.hashCode() ?: 0)
    return result
  }

  override fun equals(other: Any?): Boolean = when {
    this === other -> true
    other !is RemoteError -> false
    userMessage != other.userMessage -> false
    code != other.code -> false
    name != other.name -> false
    else -> true
  }

  init {
    this.userMessage = userMessage
    this.code = code
    this.name = name
  }
}
