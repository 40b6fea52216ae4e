package unnamed

/** The payment success screen's store, under the name that its view controller's provider uses. */
typealias SuccessfulStore = ToggleStore
