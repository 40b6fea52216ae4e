/*
 * Search screen store that passes its injected state, reducer, error handler, side effects, action
 * sources and handlers straight to BaseStore. It fixes only the initial action,
 * SearchOutputHandler.instance, and adds no behaviour of its own.
 */
package unnamed

class SearchStore(
    currentState: SearchState,
    reducer: ScreenReducers,
    errorHandler: ErrorHandler,
    sideEffects: List<@JvmSuppressWildcards SideEffect>,
    actionSources: List<@JvmSuppressWildcards ActionSource>,
    bindActionSource: List<@JvmSuppressWildcards BindActionSource>,
    actionHandlers: List<@JvmSuppressWildcards ActionHandler2>
) : BaseStore(
    currentState = currentState,
    reducer = reducer,
    initAction = SearchOutputHandler.instance,
    errorHandler = errorHandler,
    sideEffects = sideEffects,
    actionSources = actionSources,
    bindActionSources = bindActionSource,
    actionHandlers = actionHandlers
){

}
