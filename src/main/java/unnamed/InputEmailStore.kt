/*
 * Builds a store with EmailAuthResult.bootstrapper in the base store's third slot and an empty
 * action-source list in its sixth.
 */
package unnamed

class InputEmailStore(
    currentState: InputEmailState,
    reducer: ReducerDispatcher,
    errorHandler: ErrorHandler,
    sideEffects: List<Any>,
    bindActionSource: List<Any>,
    actionHandlers: List<Any>
) : BaseStore(
    currentState,
    reducer,
    EmailAuthResult.bootstrapper,
    errorHandler,
    sideEffects,
    emptyList<ActionSource>(),
    bindActionSource,
    actionHandlers
)
