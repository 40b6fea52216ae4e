package unnamed

/** Observable created from a source body: the same operator as [CreatedObservable]. */
typealias CreatedStream = CreatedObservable
