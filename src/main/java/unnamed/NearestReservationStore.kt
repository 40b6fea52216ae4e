package unnamed

/**
 * Store of the nearest parkings panel of the map: the user's location, clicks and the panel's
 * dragging as action sources, the current reservation and the nearest parkings as bind action
 * sources, side effects and the menu and vehicles handlers. Starts with [AppStore.Started].
 */
class NearestReservationStore(
    currentState: Any,
    reducer: Reducer,
    actionSources: List<ActionSource>,
    bindActionSources: List<Any>,
    sideEffects: List<Any>,
    actionHandlers: List<Any>,
    errorHandler: ErrorHandler,
) : BaseStore(
    currentState,
    reducer,
    AppStore.Started,
    errorHandler,
    sideEffects,
    actionSources,
    bindActionSources,
    actionHandlers,
)
