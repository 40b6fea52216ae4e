package unnamed

/**
 * Store wired to ReservationBootstrapper and the given reducer, error handler and action handlers.
 */
class ReservationStore(
    currentState: CompletedReservationState,
    reducer: ScreenReducers,
    errorHandler: ErrorHandler,
    actionHandlers: List<@JvmSuppressWildcards ActionHandler<*, *>>,
) : BaseStore(
    currentState,
    reducer,
    ReservationBootstrapper,
    errorHandler,
    actionHandlers = actionHandlers
)
