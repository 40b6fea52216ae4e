package unnamed

/** The values of a source that pass a predicate ([FilterObservable]). */
typealias FilteredSource = FilterObservable
