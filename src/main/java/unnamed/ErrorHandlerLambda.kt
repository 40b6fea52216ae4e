package unnamed

/** Turns a failed load of the settings screen into its message ([ErrorEvent]) in the user's words. */
class ErrorHandlerLambda(private val errorHandler: ErrorHandler) : (Any?) -> Any? {
    override fun invoke(error: Any?): Any? = ErrorEvent(errorHandler.messageOf(error as Throwable))
}
