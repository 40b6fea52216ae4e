package unnamed

/**
 * Only forwards its arguments to BaseStore, inserting SearchStoreDefaults as the third argument.
 */
class ReducerStore9(
    currentState: SearchRequest,
    reducer: Reducer,
    sideEffects: Iterable<*>,
    actionSources: Iterable<*>,
    bindActionSources: Iterable<*>,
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
