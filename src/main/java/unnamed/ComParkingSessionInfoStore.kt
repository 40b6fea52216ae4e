/*
 * Commercial parking session info store that hands its state, reducer, error handler and action
 * lists to BaseStore unchanged, with OpenStarted fixed as BaseStore's third argument.
 */
package unnamed

class ComParkingSessionInfoStore(
    currentState: ParkingSessionInfoState,
    reducer: StateReducer2,
    errorHandler: ErrorHandler,
    sideEffects: List<@JvmSuppressWildcards SideEffect>,
    actionSource: List<@JvmSuppressWildcards ActionSource>,
    bindActionSource: List<@JvmSuppressWildcards BindActionSource>,
    actionHandlers: List<@JvmSuppressWildcards ActionHandler2>,
) : BaseStore(
    currentState,
    reducer,
    OpenStarted,
    errorHandler,
    sideEffects,
    actionSource,
    bindActionSource,
    actionHandlers
)
