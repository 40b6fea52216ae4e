/*
 * Sets up BaseStore for payment methods with StoreLoggers.paymentMethods as the init action,
 * passing no action handlers, so BaseStore's default for them applies.
 */
package unnamed

class StateStoreImpl(
    currentState: PaymentMethodsState,
    reducer: Reducer,
    errorHandler: ErrorHandler,
    sideEffects: List<SideEffect>,
    actionSources: List<ActionSource>,
    bindActionSources: List<BindActionSource>
) : BaseStore(
    currentState = currentState,
    reducer = reducer,
    initAction = StoreLoggers.paymentMethods,
    errorHandler = errorHandler,
    sideEffects = sideEffects,
    actionSources = actionSources,
    bindActionSources = bindActionSources
)
