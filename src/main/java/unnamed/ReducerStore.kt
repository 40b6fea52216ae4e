/*
 * A BaseStore that forwards every argument and always uses NotificationsBootstrapper as its
 * bootstrapper.
 */
package unnamed

class ReducerStore(
    currentState: Any,
    reducerNot: Reducer,
    errorHandler: ErrorHandler,
    sideEffects: List<SideEffect>,
    actionHandlers: List<Any>
) : BaseStore(
    currentState,
    reducerNot,
    NotificationsBootstrapper,
    errorHandler,
    sideEffects,
    actionHandlers = actionHandlers
)
