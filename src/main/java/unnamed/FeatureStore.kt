/*
 * A BaseStore whose init action is always EmptyActions. Every other argument is passed on as
 * given, with bindActionSource becoming bindActionSources.
 */
package unnamed

class FeatureStore(
    currentState: Any,
    reducer: Reducer,
    errorHandler: ErrorHandler,
    sideEffects: List<SideEffect>,
    actionSources: List<ActionSource>,
    bindActionSource: List<Any>,
) : BaseStore(
    currentState = currentState,
    reducer = reducer,
    initAction = EmptyActions,
    errorHandler = errorHandler,
    sideEffects = sideEffects,
    actionSources = actionSources,
    bindActionSources = bindActionSource,
)
