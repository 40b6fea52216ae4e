/*
 * Store for NewsState that hands its reducer, handlers and action sources to BaseStore, supplying
 * NewsStoreDefaults.INSTANCE as the third argument.
 */
package unnamed

public class ActionStore(
    currentState: NewsState,
    reducer: ReducerDispatcher,
    errorHandler: ErrorHandler,
    sideEffects: Iterable<SideEffect>,
    actionSources: Iterable<ActionSource>,
    bindActionSources: Iterable<BindActionSource>
) : BaseStore(
    currentState,
    reducer,
    NewsStoreDefaults.INSTANCE,
    errorHandler,
    sideEffects,
    actionSources,
    bindActionSources
)
