/*
 * Store that passes all its parts straight to BaseStore and supplies DefaultSubscriber as the
 * fixed subscriber.
 */
package unnamed

class DetailNewStore(
    currentState: Any,
    reducer: ReducerDispatcher,
    errorHandler: ErrorHandler,
    sideEffects: Iterable<SideEffect>,
    actionSources: Iterable<ActionSource>,
    bindActionSources: Iterable<BindActionSource>
) : BaseStore(
    currentState,
    reducer,
    DefaultSubscriber,
    errorHandler,
    sideEffects,
    actionSources,
    bindActionSources
)
