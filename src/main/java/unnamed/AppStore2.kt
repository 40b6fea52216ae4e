package unnamed

/**
 * Store for password restore; side effects always use DefaultSideEffects, whatever is injected.
 */
class AppStore2(
    currentState: RestorePasswordState,
    reducer: ReducerDispatcher,
    errorHandler: ErrorHandler,
    bindActionSource: List<@JvmSuppressWildcards ActionSource>,
    sideEffect: List<AppSideEffect>,
    actionHandlers: List<ActionHandler<RestorePasswordState, *>>
) : BaseStore(
    reducer = reducer,
    initAction = DefaultSideEffects,
    errorHandler = errorHandler,
    sideEffects = sideEffect,
    bindActionSources = bindActionSource,
    actionHandlers = actionHandlers,
    currentState = currentState
)
