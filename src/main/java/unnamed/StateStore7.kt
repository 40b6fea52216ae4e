package unnamed

/**
 * Store for city selection wired to the default executor; it declares no separate side-effect
 * output type.
 */
internal class CitySelectionStore(
    currentState: CitySelectionState,
    reducer: CitySelectionReducer,
    errorHandler: ErrorHandler,
    sideEffects: List<*>,
    actionSources: List<*>,
    bindActionSources: List<*>,
    actionHandlers: Iterable<*>,
) : BaseStore<CitySelectionState, Action, Action, Nothing>(
    currentState,
    reducer,
    DefaultExecutor,
    errorHandler,
    sideEffects,
    actionSources,
    bindActionSources,
    actionHandlers,
)
