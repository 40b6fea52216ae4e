package unnamed

/**
 * Action sources are always empty; the bootstrapper comes from EmailAuthResult.
 */
class ActionStore5(
    currentState: InputEmailState,
    reducer: ReducerDispatcher,
    errorHandler: ErrorHandler,
    sideEffects: List<*>,
    bindActionSource: List<*>,
    actionHandlers: List<*>
) : BaseStore(
    currentState,
    reducer,
    EmailAuthResult.bootstrapper,
    errorHandler,
    sideEffects as Iterable<*>,
    emptyList<Any?>() as Iterable<*>,
    bindActionSource as Iterable<*>,
    actionHandlers as Iterable<*>
)
