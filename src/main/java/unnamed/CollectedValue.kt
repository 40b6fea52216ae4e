package unnamed

/** A value that a flow emits to its collector, of any type (the carried flow code passes them untyped). */
typealias CollectedValue = Any?
