package unnamed

/**
 * Only forwards its arguments to BaseStore, inserting SearchStoreDefaults as the third argument.
 */
class ReducerStore9(
    currentState: SearchRequest,
    reducer: Reducer,
    sideEffects: Iterable<Any>,
    actionSources: Iterable<ActionSource>,
    bindActionSources: Iterable<Any>,
    errorHandler: ErrorHandler
) : BaseStore(
    currentState,
    reducer,
    SearchStoreDefaults,
    errorHandler,
    sideEffects,
    actionSources,
    bindActionSources
)
