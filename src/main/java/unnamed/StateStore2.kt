/*
 * Builds a BaseStore for ParkingFixedState, passing each constructor argument through in its order
 * and inserting StoreDefaults as the third argument.
 */
package unnamed

class StateStore2(
    currentState: ParkingFixedState,
    reducer: ReducerDispatcher,
    errorHandler: ErrorHandler,
    sideEffects: Iterable<SideEffect>,
    actionSources: Iterable<ActionSource>,
    bindActionSources: Iterable<BindActionSource>,
    actionHandlers: List<Any>

) : BaseStore(
    currentState,
    reducer,
    StoreDefaults,
    errorHandler,
    sideEffects,
    actionSources,
    bindActionSources,
    actionHandlers
)
