package unnamed

/** The completable of each value of a source, run in turn (see [FlatMappedCompletable]). */
typealias FlatMapCompletion = FlatMappedCompletable
