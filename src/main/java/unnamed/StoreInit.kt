package unnamed

/**
 * Fixes the generic store to PaySt and always passes StateReducer as its state reducer alongside
 * the given reducer.
 */
class StoreInit(
        currentState: PaySt,
        reducer: ReducerDispatcher<PaySt>,
        errorHandler: ErrorHandler,
        sideEffects: List<SideEffect>,
        actionSources: List<ActionSource>,
        bindActionSources: List<ActionSourceBinder<PaySt>>,
        actionHandlers: List<ActionHandler<PaySt>>)
    : BaseStore(currentState, reducer, StateReducer, errorHandler, sideEffects, actionSources, bindActionSources, actionHandlers)
