package unnamed

/**
 * Store for city selection, started with [AppStore.Started]; it declares no separate side-effect
 * output type.
 */
class CitySelectionStore(
    currentState: CitySelectionState,
    reducer: CitySelectionReducer,
    errorHandler: ErrorHandler,
    sideEffects: List<Any>,
    actionSources: List<ActionSource>,
    bindActionSources: List<Any>,
    actionHandlers: Iterable<Any>,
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
