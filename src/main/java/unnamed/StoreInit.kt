package unnamed

/**
 * Fixes the generic store to RenewalState and always passes Started as its start action alongside
 * the given reducer.
 */
class StoreInit(
        currentState: RenewalState,
        reducer: ReducerDispatcher,
        errorHandler: ErrorHandler,
        sideEffects: List<SideEffect>,
        actionSources: List<ActionSource>,
        bindActionSources: List<@JvmSuppressWildcards Any>,
        actionHandlers: List<@JvmSuppressWildcards ActionHandler<*, *>>)
    : BaseStore(currentState, reducer, Started, errorHandler, sideEffects, actionSources, bindActionSources, actionHandlers) {

    /** The start action: the store starts with its state unchanged. */
    object Started
}
