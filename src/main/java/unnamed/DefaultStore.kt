package unnamed

/**
 * Fixes the bootstrapper, passes null in place of the eighth argument and uses a capacity of 128,
 * leaving only state, reducer, handlers and sources to the caller.
 */
class DefaultStore(
    currentState: ListState,
    reducer: Reducer,
    errorHandler: ErrorHandler,
    sideEffects: Iterable<Any?>,
    actionSources: Iterable<Any?>,
    bindActionSources: Iterable<Any?>
) : BaseStore(
    currentState,
    reducer,
    StoreBootstrapper,
    errorHandler,
    sideEffects,
    actionSources,
    bindActionSources,
    null,
    128
)
