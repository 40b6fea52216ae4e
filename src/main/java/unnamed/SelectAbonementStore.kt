package unnamed

/**
 * Store of the abonement selection screen: the vehicle's data and the abonements come in by its bind action sources. Starts with [AppStore.Started].
 */
class SelectAbonementStore(
    currentState: Any,
    reducer: Reducer,
    errorHandler: ErrorHandler,
    sideEffects: List<Any> = emptyList(),
    actionSources: List<ActionSource> = emptyList(),
    bindActionSources: List<Any> = emptyList(),
) : BaseStore(
    currentState,
    reducer,
    AppStore.Started,
    errorHandler,
    sideEffects,
    actionSources,
    bindActionSources,
)
