package unnamed

/**
 * Store for the news screen; BaseStore does the work, this class only fixes the types and supplies
 * NewsStoreDefaults.
 */
public class ActionStore(
    currentState: NewsState,
    reducer: ReducerDispatcher,
    errorHandler: ErrorHandler,
    sideEffects: Iterable<SideEffect<*, Any>>,
    actionSources: Iterable<ActionSource<*, Any>>,
    bindActionSources: Iterable<BindActionSource<*, *, Any>>
) : BaseStore<NewsState, Any, Any>(
    currentState,
    reducer,
    NewsStoreDefaults.INSTANCE,
    errorHandler,
    sideEffects,
    actionSources,
    bindActionSources
)
