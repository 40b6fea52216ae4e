package unnamed

/**
 * Store for the add-document screen; BaseStore does the work, this class only fixes the types and
 * supplies AddDocumentStoreDefaults.
 */
public class SimpleStore(
    currentState: AddDocumentState,
    reducer: ScreenReducers,
    errorHandler: ErrorHandler,
    sideEffects: Iterable<SideEffect<*, Any>>,
    actionSources: Iterable<ActionSource<*, Any>>,
    bindActionSources: Iterable<BindActionSource<*, *, Any>>
) : BaseStore<AddDocumentState, Any, Any>(
    currentState,
    reducer,
    AddDocumentStoreDefaults.INSTANCE,
    errorHandler,
    sideEffects,
    actionSources,
    bindActionSources
)
