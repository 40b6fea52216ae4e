package unnamed

/**
 * Store of the sign-in stub screen. Starts with [AppStore.Started].
 */
class LoginStubStore(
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
