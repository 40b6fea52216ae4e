package unnamed

/** Another name of [ErrorHandler], as some screens and stores name what resolves an error's text. */
typealias ErrorResolver = ErrorHandler
