package unnamed

/**
 * Passes everything on to BaseStore unchanged, with DefaultSubscriber as its fixed subscriber.
 */
class ReducerStore5(
    currentState: StoreState,
    reducer: ReducerDispatcher,
    errorHandler: ErrorHandler,
    sideEffects: Iterable<ActionSource>,
    actionSources: Iterable<ActionSubscriber>,
    bindActionSources: Iterable<SourceBinder>
) : BaseStore(
    currentState,
    reducer,
    DefaultSubscriber,
    errorHandler,
    sideEffects,
    actionSources,
    bindActionSources
)
