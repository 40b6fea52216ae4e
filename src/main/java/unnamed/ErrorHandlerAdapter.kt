package unnamed

import io.reactivex.functions.Consumer

/**
 * The global handler of reactive errors that no subscriber takes. Kind 14 (the one the application
 * installs) hands each error to [logger] and keeps the process running.
 */
class ErrorHandlerAdapter(val kind: Int, val logger: ErrorLogger) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        logger.log(error)
    }
}
