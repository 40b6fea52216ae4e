package unnamed

/**
 * Store of the screen that tells a refill went through. Starts with [AppStore.Started].
 */
class RefillSuccessfulStore(
    currentState: Any,
    reducer: Reducer,
    errorHandler: ErrorHandler,
    sideEffects: List<Any> = emptyList(),
    actionSources: List<ActionSource> = emptyList(),
    bindActionSources: List<Any> = emptyList(),
) : BaseStore(
    currentState,
    reducer,
    AppStore.Started,
    errorHandler,
    sideEffects,
    actionSources,
    bindActionSources,
)
