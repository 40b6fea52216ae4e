package unnamed

/**
 * Store wired with the notifications bootstrapper fixed; callers supply only the rest.
 */
class ReducerStore(
    currentState: State,
    reducerNot: Reducer,
    errorHandler: ErrorHandler,
    sideEffects: List<SideEffect>,
    actionHandlers: List<ActionHandler<*, *>>
) : BaseStore(
    currentState,
    reducerNot,
    NotificationsBootstrapper,
    errorHandler,
    sideEffects,
    actionHandlers = actionHandlers
)
