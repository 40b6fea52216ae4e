/*
 * Store for payment abonement state. It passes its arguments to BaseStore and inserts
 * PaymentResults.bootstrapper as a fixed bootstrapper between the reducer and the error handler.
 */
package unnamed

internal class PaymentAbonementStore (
    currentState: PaymentAbonementState,
    reducer: Reducer,
    errorHandler: ErrorHandler,
    sideEffects: Iterable<SideEffect>,
    actionSources: Iterable<ActionSource>,
    bindActionSources: Iterable<BindActionSource>
) : BaseStore(
    currentState,
    reducer,
    PaymentResults.bootstrapper,
    errorHandler,
    sideEffects,
    actionSources,
    bindActionSources
)
