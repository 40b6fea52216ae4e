/*
 * Sets up a store for the selected-parkomat state from the given parts, with EmptyActions as its
 * initial action.
 */
package unnamed

class ReducerState(
    currentState: SelectedParkomatState,
    reducer: ScreenReducers,
    sideEffects: List<Any>,
    bindActionSources: List<Any>,
    errorHandler: ErrorHandler,
) : BaseStore(
    currentState = currentState,
    reducer = reducer,
    initAction = EmptyActions,
    errorHandler = errorHandler,
    sideEffects = sideEffects,
    bindActionSources = bindActionSources
)
