package unnamed

/**
 * Store of the lost-ticket screen. The screen shows static content, so its state never changes
 * ([LostTicketState]); the store only runs its bind action sources (the way back).
 */
class LostTicketStore(
    reducer: Reducer,
    errorHandler: ErrorHandler,
    bindActionSources: List<BindActionSource>
) : BaseStore(
    currentState = LostTicketState,
    reducer = reducer,
    initAction = EmptyActions,
    errorHandler = errorHandler,
    bindActionSources = bindActionSources
)
