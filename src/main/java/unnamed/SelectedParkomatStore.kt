package unnamed

/**
 * Store of the selected parking meter panel: side effects, bind action sources (the distance to it) and the error handler, with no plain action sources. Starts with [AppStore.Started].
 */
class SelectedParkomatStore(
    currentState: Any,
    reducer: Reducer,
    sideEffects: List<Any>,
    bindActionSources: List<Any>,
    errorHandler: ErrorHandler,
) : BaseStore(
    currentState,
    reducer,
    AppStore.Started,
    errorHandler,
    sideEffects,
    emptyList(),
    bindActionSources,
)
