/*
 * Account UI action that carries a message text, which may be null.
 */
package unnamed

data class UserMessageAction(val message: String?) : AccountUiAction()
