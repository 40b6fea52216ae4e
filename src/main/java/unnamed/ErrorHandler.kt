package unnamed

import android.util.Log
import ru.galnelio.domain.usecase.crashlytics.CrashlyticsInternalErrorUseCase

/**
 * Handles the errors of the app: a store hands it the errors that its effects did not turn into
 * actions, and a screen asks it for the text to show the user for an error.
 */
open class ErrorHandler @JvmOverloads constructor(
    val crashlyticsInternalErrorUseCase: CrashlyticsInternalErrorUseCase? = null,
    val resourceManager: ResourceManager? = null,
) {

    /** An error that nothing else handled: written to the log. */
    open fun handleError(throwable: Throwable?) {
        if (throwable != null) Log.e(TAG, "Unhandled error", throwable)
    }

    /** Passes the user's text for [throwable] to [resultHandler]; a null error passes nothing. */
    open fun handleError(throwable: Throwable?, resultHandler: (String) -> Unit) {
        if (throwable == null) return
        resultHandler(messageOf(throwable))
    }

    open fun resolve(error: Throwable?, resultHandler: (String) -> Unit) = handleError(error, resultHandler)

    /** Like [handleError], for a handler given as any one-argument function of the text. */
    open fun handle(error: Throwable?, resultHandler: Any?) {
        if (error == null) return
        StoreEffects.call(resultHandler, null, messageOf(error))
    }

    /** The text for [throwable]: the localized one when resources are at hand, else its message. */
    open fun messageOf(throwable: Throwable): String =
        resourceManager?.let { ErrorMessageMapper(it).toUserMessage(throwable) }
            ?: throwable.message
            ?: throwable.toString()

    companion object {
        private const val TAG = "ErrorHandler"
    }
}
