/*
 * Hands the state, reducer, error handler and side effects to BaseStore, with Defaults2 as the
 * third argument.
 */
package unnamed

class ReducerStore10(
        currentState: State,
        reducer: Reducer,
        errorHandler: ErrorHandler,
        sideEffects: List<SideEffect>
) : BaseStore(currentState, reducer, Defaults2, errorHandler, sideEffects)
