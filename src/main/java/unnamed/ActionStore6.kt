/*
 * Store for CompletedReservationState that forwards every constructor argument unchanged to
 * BaseStore, fixing only the variant to VariantOption.TERTIARY.
 */
package unnamed

class ActionStore6(
    currentState: CompletedReservationState,
    reducer: ReducerDispatcher,
    errorHandler: ErrorHandler,
    sideEffects: Iterable<FlowSideEffect>,
    actionSources: Iterable<ActionSource>,
    bindActionSources: Iterable<ActionSource>,
    actionHandlers: Iterable<ChannelSideEffect>
) : BaseStore<CompletedReservationState>(
    currentState,
    reducer,
    VariantOption.TERTIARY,
    errorHandler,
    sideEffects,
    actionSources,
    bindActionSources,
    actionHandlers
)
