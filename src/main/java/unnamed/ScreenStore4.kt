/*
 * Store that passes its dependencies to BaseStore and always uses DefaultNavReducer. The super
 * call reorders them: errorHandler comes before sideEffects, and actionSources before
 * bindActionSources.
 */
package unnamed

class ScreenStore4 : BaseStore {
    constructor(
        currentState: StoreContext,
        appReducer: ScreenReducers,
        sideEffects: List<Any>,
        bindActionSources: List<Any>,
        actionHandlers: List<Any>,
        errorHandler: ErrorHandler,
        actionSources: List<ActionSource>
    ) : super(
        currentState,
        appReducer,
        DefaultNavReducer,
        errorHandler,
        sideEffects,
        actionSources,
        bindActionSources,
        actionHandlers
    ) {
    }
}
