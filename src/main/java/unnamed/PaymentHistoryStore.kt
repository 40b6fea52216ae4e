package unnamed

/**
 * Store of a payment history list (the commercial parking history, or a tab of the payment
 * history): its content source, and the bind sources of paging (scroll) and errors.
 */
class PaymentHistoryStore(
    currentState: Any,
    reducer: Reducer,
    errorHandler: ErrorHandler,
    sideEffects: List<Any>,
    actionSources: List<ActionSource>,
    bindActionSources: List<Any>
) : BaseStore(
    currentState = currentState,
    reducer = reducer,
    initAction = EmptyActions,
    errorHandler = errorHandler,
    sideEffects = sideEffects,
    actionSources = actionSources,
    bindActionSources = bindActionSources
)
