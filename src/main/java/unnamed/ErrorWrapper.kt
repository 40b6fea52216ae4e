package unnamed

/**
 * A payment that failed or was rejected; [cause] is the error behind it, when there is one. The
 * user is shown the payment error message for it (ErrorMessageMapper).
 */
class ErrorWrapper @JvmOverloads constructor(cause: Throwable? = null) : Exception(cause)
