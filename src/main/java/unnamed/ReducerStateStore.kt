/*
 * Builds a BaseStore for fines state by passing every argument through unchanged, with
 * NoOpHolder.INSTANCE filling the slot after the reducer.
 */
package unnamed

class ReducerStateStore(
    currentState: FinesState,
    reducer: Reducer,
    errorHandler: ErrorHandler,
    sideEffects: List<SideEffect>,
    actionSources: List<ActionSource>,
    bindActionSources: List<BindActionSource>,
) : BaseStore(
    currentState,
    reducer,
    NoOpHolder.INSTANCE,
    errorHandler,
    sideEffects,
    actionSources,
    bindActionSources
)
