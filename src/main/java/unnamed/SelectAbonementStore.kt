package unnamed

/**
 * Store of the abonement selection screen: the vehicle's data and the abonements come in by its bind action sources. Starts with
 * [CreateSubscribedAction], on which the abonements' first page loads (ActionFilter 0, GET_ABONEMENTS).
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
    CreateSubscribedAction,
    errorHandler,
    sideEffects,
    actionSources,
    bindActionSources,
)
