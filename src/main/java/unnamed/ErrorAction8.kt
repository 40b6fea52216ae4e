/*
 * Network action carrying the error behind it, which may be null.
 */
package unnamed

data class ErrorAction8(val error: Throwable?): NetworkAction()
