package unnamed

/** Another name of [ErrorHandler]: what the bank cards screen asks for the text of an error event. */
typealias ErrorOccurredResolutionByCase = ErrorHandler
