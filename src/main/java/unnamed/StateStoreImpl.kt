package unnamed

/**
 * Store for payment methods state; it adds nothing to BaseStore except the fixed payment methods
 * logger.
 */
class StateStoreImpl(
    currentState: PaymentMethodsState,
    reducer: Reducer<PaymentMethodsState, Action>,
    errorHandler: ErrorHandler,
    sideEffects: List<SideEffect<PaymentMethodsState, Action>>,
    actionSources: List<ActionSource<Action>>,
    bindActionSources: List<BindActionSource<PaymentMethodsState, Action>>
) : BaseStore<PaymentMethodsState, Action>(
    initialState = currentState,
    reducer = reducer,
    logger = StoreLoggers.paymentMethods,
    errorHandler = errorHandler,
    sideEffects = sideEffects,
    actionSources = actionSources,
    bindActionSources = bindActionSources
)
