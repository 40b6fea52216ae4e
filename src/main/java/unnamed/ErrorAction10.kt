/*
 * Store action that reports an error, which may be null.
 */
package unnamed

internal data class ErrorAction10(val error: Throwable?) : FinesAction
