package unnamed

/**
 * A store with no bind sources or action handlers; the stores' start action (AppStore.Started) is
 * passed by position as the third argument.
 */
class RefillStore(
    currentState: RefillState,
    reducer: RefillReducer,
    errorHandler: ErrorHandler,
    sideEffects: List<SideEffect>,
    actionSource: List<ActionSource>,
) : BaseStore(
    currentState = currentState,
    reducer = reducer,
    AppStore.Started,
    errorHandler = errorHandler,
    sideEffects = sideEffects,
    actionSources = actionSource
)
