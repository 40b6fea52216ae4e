package unnamed

/** Another name of [ErrorHandler]: what screens ask for the text of an error. */
typealias ErrorResolutionByCase = ErrorHandler
