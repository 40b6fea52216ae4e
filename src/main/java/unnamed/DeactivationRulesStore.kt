package unnamed

/**
 * Store of the deactivation rules screen: the screen has no state of its own, so it keeps
 * [DeactivationRulesState]; its action handlers take back. Starts with [AppStore.Started].
 */
class DeactivationRulesStore(
    reducer: Reducer,
    errorHandler: ErrorHandler,
    actionHandlers: List<Any> = emptyList(),
) : BaseStore(
    DeactivationRulesState,
    reducer,
    AppStore.Started,
    errorHandler,
    actionHandlers = actionHandlers,
)
