/*
 * Turns a throwable into an optional user-facing message passed to send, and logs it. The five
 * listed types go straight to showError. Any other throwable is logged in handleError and again
 * inside showError, so it reaches the log twice.
 */
package unnamed

import ru.galnelio.error.AuthFailureException
import ru.galnelio.error.NoNetworkConnectionException
import ru.galnelio.error.RemoteServiceError
import ru.galnelio.error.RequestTimeoutError

class ErrorHandler2(
    val logErrorResolver: LogErrorResolver,
    val showErrorMessageResolver: ErrorMessageMapper,
) {

    fun handleError(throwable: Throwable, send: (String) -> Unit) {
        when (throwable) {
            is NoNetworkConnectionException -> showError(throwable, send)
            is RemoteServiceError -> showError(throwable, send)
            is AuthFailureException -> showError(throwable, send)
            is RequestTimeoutError -> showError(throwable, send)
            is ErrorWrapper -> showError(throwable, send)

            else -> {
                logErrorResolver.log(throwable)
                showError(throwable, send)
            }

        }
    }

    fun showError(throwable: Throwable, send: (String) -> Unit) {
        // When toUserMessage returns null, nothing is sent, but the throwable is still logged.
        showErrorMessageResolver.toUserMessage(throwable)?.let(send)
        logErrorResolver.log(throwable)
    }
}
