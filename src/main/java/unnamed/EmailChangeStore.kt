package unnamed

/**
 * Store of the e-mail change screen. Starts with [AppStore.Started].
 */
class EmailChangeStore(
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
