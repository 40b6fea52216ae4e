/*
 * Store for documents: a BaseStore built from the given state, reducer, error handler, side
 * effects and action sources, with ReducerStateMiddleware's shared instance as middleware.
 */
package unnamed

class DocumentsStore(
    currentState: DocumentsState,
    reducer: Reducer,
    errorHandler: ErrorHandler,
    sideEffects: List<Any>,
    actionSources: List<ActionSource>,
    bindActionSources: List<Any>
) : BaseStore(
    currentState,
    reducer,
    ReducerStateMiddleware.instance,
    errorHandler,
    sideEffects,
    actionSources,
    bindActionSources
)
