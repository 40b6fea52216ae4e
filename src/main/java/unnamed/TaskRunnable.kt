package unnamed

/**
 * A task posted to the main thread that runs one step for its owner (see [DeferredTask]).
 */
typealias TaskRunnable = DeferredTask
