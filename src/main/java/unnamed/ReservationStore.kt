package unnamed

/**
 * The completed reservation's store (CompletedReservationStoreFactory): wired to ReservationBootstrapper and the
 * given reducer (StoreReducer 24), error handler, side effects, sources and action handlers.
 */
class ReservationStore(
    currentState: CompletedReservationState,
    reducer: Reducer,
    errorHandler: ErrorHandler,
    sideEffects: List<SideEffect>,
    actionSources: List<ActionSource>,
    bindActionSources: List<@JvmSuppressWildcards Any>,
    actionHandlers: List<@JvmSuppressWildcards Any>,
) : BaseStore(
    currentState,
    reducer,
    ReservationBootstrapper,
    errorHandler,
    sideEffects,
    actionSources,
    bindActionSources,
    actionHandlers = actionHandlers
)
