package unnamed

/**
 * Store of the light map (the map of the zone selection): its action sources, side effects, bind
 * action sources and the back and zone selection handlers. Starts with [NoOpSideEffect], which its
 * reducer takes (a map-lite action) and leaves the state as it is.
 */
class MapLiteStore(
    currentState: Any,
    reducer: Reducer,
    actionSources: List<ActionSource>,
    sideEffects: List<Any>,
    bindActionSources: List<Any>,
    actionHandlers: List<Any>,
    errorHandler: ErrorHandler,
) : BaseStore(
    currentState,
    reducer,
    NoOpSideEffect,
    errorHandler,
    sideEffects,
    actionSources,
    bindActionSources,
    actionHandlers,
)
