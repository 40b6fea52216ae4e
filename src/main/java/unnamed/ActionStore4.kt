package unnamed

/**
 * Search screen store; every collaborator is passed straight to BaseStore, with a fixed output
 * handler.
 */
class ActionStore4(
    currentState: SearchState,
    reducer: ScreenReducers,
    errorHandler: ErrorHandler,
    sideEffects: List<@JvmSuppressWildcards SideEffect<State, Action>>,
    actionSources: List<@JvmSuppressWildcards EmitterSource>,
    bindActionSource: List<@JvmSuppressWildcards Function1<Lifecycle, Completable>>,
    actionHandlers: List<@JvmSuppressWildcards ActionHandler<State, Action>>
) : BaseStore<SearchState, ReducerAction, State, Action, ScreenReducers>(
    initialState = currentState,
    reducer = reducer,
    outputHandler = SearchOutputHandler.instance,
    errorHandlers = errorHandler,
    sideEffects = sideEffects,
    actionSources = actionSources,
    actionBindings = bindActionSource,
    actionHandlers = actionHandlers
){

}
