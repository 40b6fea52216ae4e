package unnamed

/**
 * Store of the edit-full-name screen: the account's names come from its action source, back and
 * save from its bind action sources. Starts with [AppStore.Started].
 */
class EditFullNameStore(
    currentState: EditFullNameState,
    reducer: Reducer,
    errorHandler: ErrorHandler,
    actionSources: List<ActionSource> = emptyList(),
    bindActionSources: List<Any> = emptyList(),
) : BaseStore(
    currentState,
    reducer,
    AppStore.Started,
    errorHandler,
    emptyList<Any>(),
    actionSources,
    bindActionSources,
)
