package unnamed

/**
 * Store whose middleware is fixed to ReducerStateMiddleware.instance.
 */
class ReducerStore4(
    currentState: ReducerState,
    reducer: Reducer,
    errorHandler: ErrorHandler,
    sideEffects: List<*>,
    actionSources: List<*>,
    bindActionSources: List<*>
) : BaseStore(
    currentState,
    reducer,
    ReducerStateMiddleware.instance,
    errorHandler,
    sideEffects,
    actionSources,
    bindActionSources
)
