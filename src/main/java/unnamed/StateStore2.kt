package unnamed

/**
 * Store for ParkingFixedState; it passes everything to BaseStore unchanged and fixes the store
 * settings to StoreDefaults.DEFAULT.
 */
class StateStore2(
    currentState: ParkingFixedState,
    reducer: ReducerDispatcher,
    errorHandler: ErrorHandler,
    sideEffects: Iterable<SideEffect<ParkingFixedState>>,
    actionSources: Iterable<ActionSource<ParkingFixedState>>,
    bindActionSources: Iterable<BindActionSource<ParkingFixedState>>,
    actionHandlers: List<ActionHandler<ParkingFixedState>>

) : BaseStore<ParkingFixedState>(
    currentState,
    reducer,
    StoreDefaults.DEFAULT,
    errorHandler,
    sideEffects,
    actionSources,
    bindActionSources,
    actionHandlers
)
