/*
 * Store for the QR scanner that hands every dependency straight to BaseStore and fixes
 * StoreDefaults as the initial action. It adds no logic of its own.
 */
package unnamed

class QrScannerStore(
    currentState: QrScannerState,
    reducer: ReducerDispatcher,
    errorHandler: ErrorHandler,
    sideEffects: List<SideEffect>,
    actionSources: List<ActionSource>,
    bindActionSources: List<BindActionSource>,
    actionHandlers: List<Any>
) : BaseStore(
    currentState = currentState,
    reducer = reducer,
    initAction = StoreDefaults,
    errorHandler = errorHandler,
    sideEffects = sideEffects,
    actionSources = actionSources,
    bindActionSources = bindActionSources,
    actionHandlers = actionHandlers
)
