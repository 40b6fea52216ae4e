/*
 * A store specialised for the about-app state, with LicensesOpened always passed as the fixed
 * third argument to BaseStore.
 */
package unnamed

class StateStore(
    currentState: AboutAppState,
    reducer: StateReducer,
    errorHandler: ErrorHandler,
    sideEffects: List<SideEffect>,
    actionSource: List<ActionSource>
) : BaseStore(currentState, reducer, LicensesOpened, errorHandler, sideEffects, actionSource)
