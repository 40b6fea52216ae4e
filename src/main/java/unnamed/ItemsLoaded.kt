package unnamed

/** The rows of the payment account selection, loaded. */
typealias ItemsLoaded = LoadedViewModels
