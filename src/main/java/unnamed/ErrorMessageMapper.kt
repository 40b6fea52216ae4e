/*
 * Turns a throwable into user-facing text: some error types pass their own message through, others
 * map to a fixed string resource, and anything unmatched gets the internal-error string.
 */
package unnamed

import ru.galnelio.error.AppInternalError
import ru.galnelio.error.AuthFailureException
import ru.galnelio.error.NoNetworkConnectionException
import ru.galnelio.error.RemoteServiceError
import ru.galnelio.error.RequestTimeoutError

class ErrorMessageMapper(val resourceManager: ResourceManager) {

    /**
     * Branches are checked top-down, so a throwable matching several types takes the first; null
     * comes back when a passed-through message is null.
     */
    fun toUserMessage(throwable: Throwable): String? {
        return when (throwable) {
            is NoNetworkConnectionException -> resourceManager.getString(
                CommonStringIds.exception_message_no_connection
            )
            is RemoteServiceError -> throwable.message
            is AuthFailureException -> throwable.message
            is RequestTimeoutError -> resourceManager.getString(
                CommonStringIds.exception_message_request_timeout
            )
            is ErrorWrapper -> resourceManager.getString(
                CommonStringIds.exception_message_payment_error
            )
            is AppInternalError -> throwable.message
            else -> resourceManager.getString(
                CommonStringIds.internal_error
            )
        }
    }

}
