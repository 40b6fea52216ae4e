package unnamed

import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.reducer.PaymentParkingReducer

/**
 * Unlike StateStoreImpl, this store also passes action handlers to BaseStore. It uses the payment
 * parking reducer and a fixed logger instance.
 */
class PaymentParkingStore(
    currentState: PaymentParkingState,
    reducer: PaymentParkingReducer,
    errorHandler: ErrorHandler,
    sideEffects: List<SideEffect<PaymentParkingState, Action>>,
    actionSources: List<ActionSource<Action>>,
    bindActionSources: List<BindActionSource<PaymentParkingState, Action>>,
    actionHandler: List<ActionHandler<PaymentParkingState, Action>>,
) : BaseStore<PaymentParkingState, Action>(
    initialState = currentState,
    reducer = reducer,
    logger = PaymentParkingLogger.INSTANCE,
    errorHandler = errorHandler,
    sideEffects = sideEffects,
    actionSources = actionSources,
    bindActionSources = bindActionSources,
    actionHandler = actionHandler
)
