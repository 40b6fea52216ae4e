/*
 * Sets up BaseStore for parking payment with PaymentParkingLogger.INSTANCE as the init action; the
 * state, reducer, error handler, side effects, action sources and handlers come from the caller.
 */
package unnamed

import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.reducer.PaymentParkingReducer

/**
 * The single actionHandler parameter is passed on as BaseStore's actionHandlers list.
 */
class PaymentParkingStore(
    currentState: PaymentParkingState,
    reducer: PaymentParkingReducer,
    errorHandler: ErrorHandler,
    sideEffects: List<SideEffect>,
    actionSources: List<ActionSource>,
    bindActionSources: List<BindActionSource>,
    actionHandler: List<ActionHandler<PaymentParkingState, Action>>,
) : BaseStore(
    currentState = currentState,
    reducer = reducer,
    initAction = PaymentParkingLogger.INSTANCE,
    errorHandler = errorHandler,
    sideEffects = sideEffects,
    actionSources = actionSources,
    bindActionSources = bindActionSources,
    actionHandlers = actionHandler
)
