/*
 * Builds a store by passing its arguments to BaseStore, reordered, with SearchStoreDefaults
 * inserted as the third argument.
 */
package unnamed

class FineSuccessStore(
    currentState: SearchRequest,
    reducer: Reducer,
    sideEffects: Iterable<Any>,
    actionSources: Iterable<ActionSource>,
    bindActionSources: Iterable<Any>,
    errorHandler: ErrorHandler
) : BaseStore(
    currentState,
    reducer,
    SearchStoreDefaults,
    errorHandler,
    sideEffects,
    actionSources,
    bindActionSources
)
