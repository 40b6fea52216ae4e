/*
 * Carries a received message, which may be null.
 */
package unnamed

data class MessageReceivedAction(
   val message: String?
) : ActionEvent()
