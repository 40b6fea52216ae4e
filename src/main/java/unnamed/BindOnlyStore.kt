/*
 * Wires restore-password state and reducer into BaseStore with RestorePasswordInitAction as the
 * initial action, supplying bind action sources only.
 */
package unnamed

class BindOnlyStore(
    currentState: RestorePasswordState,
    reducer: RestorePasswordReducer,
    errorHandler: ErrorHandler,
    bindActionSource: List<BindActionSource>
) : BaseStore(currentState, reducer, RestorePasswordInitAction, errorHandler, bindActionSources = bindActionSource)
