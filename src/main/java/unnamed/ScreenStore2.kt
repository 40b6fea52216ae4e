package unnamed

/**
 * Pin code entry store; PinCodeEnterInitialAction is dispatched as its starting action.
 */
internal class PinCodeEnterStore(
    currentState: PinCodeEnterState,
    reducer: PinCodeEnterReducer,
    errorHandler: ErrorHandler,
    sideEffects: List<*>,
    bindActionSources: List<*>,
    actionSource: List<*>
) : BaseStore(
    currentState,
    reducer,
    PinCodeEnterInitialAction,
    errorHandler,
    sideEffects,
    actionSource,
    bindActionSources
)
