/*
 * Store for AddDocumentState that hands its reducer, handlers and action sources to BaseStore,
 * supplying AddDocumentStoreDefaults.INSTANCE as the third argument.
 */
package unnamed

public class SimpleStore(
    currentState: AddDocumentState,
    reducer: ScreenReducers,
    errorHandler: ErrorHandler,
    sideEffects: Iterable<SideEffect>,
    actionSources: Iterable<ActionSource>,
    bindActionSources: Iterable<BindActionSource>
) : BaseStore(
    currentState,
    reducer,
    AddDocumentStoreDefaults.INSTANCE,
    errorHandler,
    sideEffects,
    actionSources,
    bindActionSources
)
