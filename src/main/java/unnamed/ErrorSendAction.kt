/*
 * Reducer action carrying an error to send, which may be null.
 */
package unnamed

data class ErrorSendAction(val error : Throwable?) : ReducerAction()
