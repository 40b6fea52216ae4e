/*
 * Store for PaymentHistoryState2 built on BaseStore with the main store scheduler. It forwards its
 * action sources and bind sources unchanged.
 */
package unnamed

class TabsStore(
    currentState: PaymentHistoryState2,
    reducer: ReducerDispatcher,
    errorHandler: ErrorHandler,
    sideEffects: List<Any>,
    actionSources: List<ActionSource>,
    bindActionSources: List<Any>
) : BaseStore(
    currentState,
    reducer,
    StoreSchedulers.main(),
    errorHandler,
    sideEffects,
    actionSources,
    bindActionSources
)
