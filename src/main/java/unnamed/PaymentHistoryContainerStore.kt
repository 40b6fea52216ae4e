/*
 * Store for the payment history container. It passes its arguments by name to BaseStore and fixes
 * the initAction slot to FeatureStore2EffectMapper, so callers never choose that value.
 */
package unnamed

class PaymentHistoryContainerStore(
    currentState: PaymentHistoryContainerState,
    reducer: ReducerDispatcher,
    errorHandler: ErrorHandler,
    sideEffects: List<QueryEffectStore>,
    actionSources: List<ActionSource>,
    bindActionSources: List<DataLoader>
) : BaseStore(
    currentState = currentState,
    reducer = reducer,
    initAction = FeatureStore2EffectMapper,
    errorHandler = errorHandler,
    sideEffects = sideEffects,
    actionSources = actionSources,
    bindActionSources = bindActionSources
)
