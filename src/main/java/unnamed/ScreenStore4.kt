package unnamed

class ScreenStore4 : BaseStore {
    /**
     * Every store of this kind uses the default navigation reducer, and the arguments are
     * reordered for the parent.
     */
    constructor(
        currentState: StoreContext,
        appReducer: ScreenReducers,
        sideEffects: List<*>,
        bindActionSources: List<*>,
        actionHandlers: List<*>,
        errorHandler: ErrorHandler,
        actionSources: List<*>
    ) : super(
        currentState,
        appReducer,
        DefaultNavReducer.INSTANCE,
        errorHandler,
        sideEffects,
        actionSources,
        bindActionSources,
        actionHandlers
    ) {
    }
}
