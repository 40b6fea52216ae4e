package unnamed

/** Tells whether a failed request is tried again ([RetryWithDelay]): true for an error worth a retry. */
typealias UseCaseLambda2 = (Throwable) -> Boolean
