package unnamed

/** The values of a source mapped by a function: the same operator as [MappedObservable]. */
typealias MappedStream = MappedObservable
