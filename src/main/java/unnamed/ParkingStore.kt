package unnamed

/**
 * Store of the fixed-time parking screen. Starts with [FlagState.FIRST], one of the screen's own actions (its content
 * effect takes each action as one), which changes no state.
 */
class ParkingStore(
    currentState: Any,
    reducer: Reducer,
    errorHandler: ErrorHandler,
    sideEffects: List<Any> = emptyList(),
    actionSources: List<ActionSource> = emptyList(),
    bindActionSources: List<Any> = emptyList(),
    actionHandlers: List<Any> = emptyList(),
) : BaseStore(
    currentState,
    reducer,
    FlagState.FIRST,
    errorHandler,
    sideEffects,
    actionSources,
    bindActionSources,
    actionHandlers,
)
