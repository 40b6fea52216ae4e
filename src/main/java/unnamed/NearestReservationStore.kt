package unnamed

/**
 * Store of the nearest parkings panel of the map: the user's location, clicks and the panel's
 * dragging as action sources, the current reservation and the nearest parkings as bind action
 * sources, side effects and the menu and vehicles handlers. Starts with [TimerFinishedEvent]: the
 * current reservations' source runs on it (ActionFilterLambda2.startFilter), as again when a
 * reservation's timer ends.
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
    TimerFinishedEvent,
    errorHandler,
    sideEffects,
    actionSources,
    bindActionSources,
    actionHandlers,
)
