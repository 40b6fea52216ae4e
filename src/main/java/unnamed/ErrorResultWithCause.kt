package unnamed

/** An error state that keeps the throwable that caused it. */
typealias ErrorResultWithCause = ErrorResult
