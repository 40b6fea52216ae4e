/*
 * Edit-full-name action carrying an error message text.
 */
package unnamed

class ErrorWithMessage(val message: String) : EditFullNameAction()
