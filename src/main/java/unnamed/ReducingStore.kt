/*
 * Configures a BaseStore for PaymentHistoryState. It passes every argument through unchanged and
 * fixes the scheduler to Schedulers.b.
 */
package unnamed

class ReducingStore(
    currentState: PaymentHistoryState,
    reducer: ActionHandlerSet,
    errorHandler: ErrorHandler,
    sideEffects: List<*>,
    actionSources: List<*>,
    bindActionSources: List<*>
) : BaseStore(
    currentState = currentState,
    reducer = reducer,
    scheduler = Schedulers.b,
    errorHandler = errorHandler,
    sideEffects = sideEffects,
    actionSources = actionSources,
    bindActionSources = bindActionSources
)
