package unnamed

/**
 * Store of the bank cards screen; its component hands it the side effects, then the bind action sources before the action sources, the action handlers and last the error handler. Starts with [AppStore.Started].
 */
class BankCardsStore(
    currentState: Any,
    reducer: Reducer,
    sideEffects: List<Any>,
    bindActionSources: List<Any>,
    actionSources: List<ActionSource>,
    actionHandlers: Iterable<*>,
    errorHandler: ErrorHandler,
) : BaseStore(
    currentState,
    reducer,
    AppStore.Started,
    errorHandler,
    sideEffects,
    actionSources,
    bindActionSources,
    actionHandlers.filterNotNull(),
)
