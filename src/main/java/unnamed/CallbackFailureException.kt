/*
 * Exception naming the failed callback and carrying the throwable that caused the failure.
 */
package unnamed

class CallbackFailureException(
    val callbackName: CallbackName,
    override val cause: Throwable
) : RuntimeException(cause)
