package unnamed

/** The grant payment screen's store, as its view controller takes it (DependencyProvider2 22). */
typealias GrantPayStore = AppStore
