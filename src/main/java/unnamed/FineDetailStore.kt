package unnamed

/** Store of the fine detail screen: the fine, its photos and the payment for it. */
class FineDetailStore(
    currentState: FineDetailState,
    reducer: Reducer,
    sideEffects: List<Any>,
    actionSources: List<ActionSource>,
    bindActionSources: List<Any>,
    actionHandlers: List<Any>,
    errorHandler: ErrorHandler,
) : BaseStore(currentState, reducer, Started, errorHandler, sideEffects, actionSources, bindActionSources, actionHandlers) {

    /** The start action: nothing takes it, so the store starts with its state unchanged. */
    object Started
}
