package unnamed

/**
 * Pin code entry store of the sign-in by phone; it starts with [AppStore.Started].
 */
class InputPinStore(
    currentState: InputPinState,
    reducer: Reducer,
    errorHandler: ErrorHandler,
    sideEffects: List<Any>,
    bindActionSources: List<Any>,
    actionSource: List<ActionSource>
) : BaseStore(
    currentState,
    reducer,
    AppStore.Started,
    errorHandler,
    sideEffects,
    actionSource,
    bindActionSources
)
