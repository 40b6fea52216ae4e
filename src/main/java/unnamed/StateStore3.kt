package unnamed

/**
 * Store for the QR scanner screen; only the task dispatcher is fixed to the shared default,
 * everything else is injected.
 */
class StateStore3(
    currentState: QrScannerState,
    reducer: ReducerDispatcher,
    errorHandler: ErrorHandler,
    sideEffects: List<SideEffect>,
    actionSources: List<StoreActionSource<*>>,
    bindActionSources: List<BindActionSource>,
    actionHandlers: List<ActionHandler<*, *>>
) : BaseStore(
    currentState = currentState,
    reducer = reducer,
    initAction = StoreDefaults.defaultTaskDispatcher,
    errorHandler = errorHandler,
    sideEffects = sideEffects,
    actionSources = actionSources,
    bindActionSources = bindActionSources,
    actionHandlers = actionHandlers
)
