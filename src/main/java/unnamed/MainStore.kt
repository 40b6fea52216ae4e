package unnamed

/**
 * Store of the main (map) screen. Starts with [AppStore.Started].
 */
class MainStore(
    currentState: Any,
    reducer: Reducer,
    errorHandler: ErrorHandler,
    sideEffects: List<Any> = emptyList(),
    actionSources: List<ActionSource> = emptyList(),
    bindActionSources: List<Any> = emptyList(),
    actionHandlers: List<Any> = emptyList(),
) : BaseStore(
    currentState,
    reducer,
    AppStore.Started,
    errorHandler,
    sideEffects,
    actionSources,
    bindActionSources,
    actionHandlers,
)
