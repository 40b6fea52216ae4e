package unnamed

/**
 * Store for password restore; side effects always use DefaultSideEffects, whatever is injected.
 */
class AppStore2(
    currentState: RestorePasswordState,
    reducer: ReducerDispatcher,
    errorHandler: ErrorHandler,
    bindActionSource: List<@JvmSuppressWildcards ActionSource<@JvmSuppressWildcards RestorePasswordState>>,
    sideEffect: List<AppSideEffect>,
    actionHandlers: List<ActionHandler<RestorePasswordState, *>>
) : BaseStore<RestorePasswordState>(
    reducer = reducer,
    sideEffectDispatcher = DefaultSideEffects,
    errorHandler = errorHandler,
    sideEffect = sideEffect,
    bindActionSource = bindActionSource,
    actionHandlers = actionHandlers,
    startState = currentState
)
