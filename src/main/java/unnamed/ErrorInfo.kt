package unnamed

/** The error a store hands to its screen: the same thing as [ErrorEffect] (the error it carries). */
typealias ErrorInfo = ErrorEffect
