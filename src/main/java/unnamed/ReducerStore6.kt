package unnamed

/**
 * Store with NoOpBootstrapper, so nothing is dispatched at start; state changes come only from
 * sources, handlers and side effects.
 */
class ReducerStore6 : BaseStore<Reducer> {

    constructor(currentState: ScreenState4,
        reducer: Reducer,
        sideEffects: Iterable<SideEffect<ScreenState4, Any, Any, ScreenState4>>,
        actionSources: Iterable<ActionSource<Out<ScreenState4, Any>>>,
        bindActionSources: Iterable<ActionSourceBinder<Any, Out<ScreenState4, Any>>>,
        actionHandlers: Iterable<ActionHandler<ScreenState4, Any, Out<ScreenState4, Any>>>,
        errorHandler: ErrorHandler) : super(
        currentState, reducer, NoOpBootstrapper,
        errorHandler, sideEffects, actionSources, bindActionSources, actionHandlers
    )
}
