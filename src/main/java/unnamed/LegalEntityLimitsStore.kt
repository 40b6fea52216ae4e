package unnamed

/**
 * Store of the legal entity's limits screen: side effects, action sources and bind action sources,
 * with the error handler last. Starts with [AppStore.Started].
 */
class LegalEntityLimitsStore(
    currentState: Any,
    reducer: Reducer,
    sideEffects: List<Any>,
    actionSources: List<ActionSource>,
    bindActionSources: List<Any>,
    errorHandler: ErrorHandler,
) : BaseStore(
    currentState,
    reducer,
    AppStore.Started,
    errorHandler,
    sideEffects,
    actionSources,
    bindActionSources,
)
