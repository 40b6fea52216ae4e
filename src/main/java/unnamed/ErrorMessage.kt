/*
 * Action of the EditFullNameAction family carrying one message string.
 */
package unnamed

class ErrorMessage(val message: String): EditFullNameAction()
