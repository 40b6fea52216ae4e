/*
 * Configures a BaseStore for zone selection: the caller supplies the state, reducer, error handler
 * and the effect, source and handler collections, while the initial action is always
 * DefaultActionMiddleware.
 */
package unnamed

internal class SelectingZonesStore(
    currentState: SelectionState,
    reducer: ReducerDispatcher,
    errorHandler: ErrorHandler,
    sideEffects: Iterable<SideEffect>,
    actionSources: Iterable<ActionSource>,
    actionHandlers: Iterable<Any>,
    bindActionSources: Iterable<BindActionSource>
) : BaseStore(
    currentState = currentState,
    reducer = reducer,
    initAction = DefaultActionMiddleware,
    errorHandler = errorHandler,
    sideEffects = sideEffects,
    actionSources = actionSources,
    bindActionSources = bindActionSources,
    actionHandlers = actionHandlers
)
