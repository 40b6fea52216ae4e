package unnamed

/**
 * Fixes the bootstrapper and leaves the action handlers empty, leaving only state, reducer,
 * handlers and sources to the caller.
 */
class DefaultStore(
    currentState: Any,
    reducer: Reducer,
    errorHandler: ErrorHandler,
    sideEffects: Iterable<Any>,
    actionSources: Iterable<ActionSource>,
    bindActionSources: Iterable<Any>
) : BaseStore(
    currentState,
    reducer,
    StoreBootstrapper,
    errorHandler,
    sideEffects,
    actionSources,
    bindActionSources
)
