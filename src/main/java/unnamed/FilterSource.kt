package unnamed

/** The values of a source that a predicate accepts: the same operator as [ObservableFilter]. */
typealias FilterSource = ObservableFilter
