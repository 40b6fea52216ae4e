/*
 * Builds a BaseStore from the given state, reducer, error handler and lists, passing them on in
 * order with ResetState.INSTANCE fixed as the third argument.
 */
package unnamed

public class PaymentComParkingStore(
    currentState: PaymentComParkingState,
    reducer: MoreFineReducer,
    errorHandler: ErrorHandler,
    sideEffects: List<Any>,
    actionSource: List<ActionSource>,
    bindActionSource: List<Any>,
    actionHandlers: List<Any>,
) : BaseStore(
    currentState,
    reducer,
    ResetState.INSTANCE,
    errorHandler,
    sideEffects,
    actionSource,
    bindActionSource,
    actionHandlers,
)
