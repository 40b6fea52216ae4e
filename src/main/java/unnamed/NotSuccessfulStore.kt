package unnamed

/**
 * The payment failure screen's store, under the name that its factory uses; its view controller's
 * provider takes it as the [ReducerStore] that it is.
 */
typealias NotSuccessfulStore = ReducerStore
