/*
 * Error state that carries the throwable behind the failure.
 */
package unnamed

class ErrorResult(val error: Throwable) : BaseErrorState()
