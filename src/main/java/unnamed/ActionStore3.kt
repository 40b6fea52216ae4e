package unnamed

/**
 * Wires the store to PaymentComParkingState, passing ResetState between the reducer and error
 * handler.
 */
public class ActionStore3(
    currentState: PaymentComParkingState,
    reducer: MoreFineReducer,
    errorHandler: ErrorHandler,
    sideEffects: List<*>,
    actionSource: List<*>,
    bindActionSource: List<*>,
    actionHandlers: List<*>,
) : BaseStore<PaymentComParkingState>(
    currentState,
    reducer,
    ResetState,
    errorHandler,
    sideEffects,
    actionSource,
    bindActionSource,
    actionHandlers,
)
