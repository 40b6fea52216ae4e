package unnamed

/**
 * Store for password restore. Starts with [AppStore.Started].
 */
class RestorePasswordStore(
    currentState: RestorePasswordState,
    reducer: ReducerDispatcher,
    errorHandler: ErrorHandler,
    bindActionSource: List<Any>,
    sideEffect: List<Any>,
    actionHandlers: List<Any>
) : BaseStore(
    reducer = reducer,
    initAction = AppStore.Started,
    errorHandler = errorHandler,
    sideEffects = sideEffect,
    bindActionSources = bindActionSource,
    actionHandlers = actionHandlers,
    currentState = currentState
)
