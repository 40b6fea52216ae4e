package unnamed

/** Store of the e-mail report screen: the report's period, the address and the sending of it. */
class EmailReportStore(
    currentState: EmailReportState,
    reducer: Reducer,
    errorHandler: ErrorHandler,
    sideEffects: List<SideEffect>,
    actionSources: List<ActionSource>,
    bindActionSources: List<BindActionSource>,
) : BaseStore(currentState, reducer, Started, errorHandler, sideEffects, actionSources, bindActionSources) {

    /** The start action: nothing takes it, so the store starts with its state unchanged. */
    object Started
}
