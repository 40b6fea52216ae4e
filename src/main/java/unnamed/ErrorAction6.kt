/*
 * Action wrapping a Throwable; instances are equal when their errors are equal.
 */
package unnamed

data class ErrorAction6(
    val error: Throwable
) : Action()
