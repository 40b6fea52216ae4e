package unnamed

/** A source whose error is answered by a function's source (onErrorResumeNext): [ErrorResumeObservable]. */
typealias ErrorResumeSource = ErrorResumeObservable
