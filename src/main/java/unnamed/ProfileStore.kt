/*
 * Passes the profile screen's state, reducer, effects, sources, handlers and error handler on to
 * BaseStore, with NoOpBootstrapper as the bootstrapper.
 */
package unnamed

class ProfileStore : BaseStore {

    constructor(currentState: ScreenState4,
        reducer: Reducer,
        sideEffects: Iterable<Any>,
        actionSources: Iterable<ActionSource>,
        bindActionSources: Iterable<Any>,
        actionHandlers: Iterable<Any>,
        errorHandler: ErrorHandler) : super(
        currentState, reducer, NoOpBootstrapper,
        errorHandler, sideEffects, actionSources, bindActionSources, actionHandlers
    )
}
