/*
 * Builds a BaseStore from the given state, reducer, side effects, action sources and error
 * handler. The middleware is always DefaultMiddleware.
 */
package unnamed

class SelectedParkingStore(
    currentState: SelectedParkingState,
    reducer: Reducer,
    sideEffects: List<BaseSideEffect>,
    actionSources: List<ActionSource>,
    bindActionSources: Iterable<BindActionSource>,
    errorHandler: ErrorHandler
) : BaseStore(
    currentState,
    reducer,
    DefaultMiddleware,
    errorHandler,
    sideEffects,
    actionSources,
    bindActionSources
)
