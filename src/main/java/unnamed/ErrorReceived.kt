/*
 * Carries a possibly null throwable as an OpenResult, compared by value.
 */
package unnamed

data class ErrorReceived(val throwable: Throwable?) : OpenResult()
