package unnamed

/**
 * Store of the edit-full-name screen: the account's names come from its action source, back and
 * save from its bind action sources. Starts with [NameErrorsCleared] (no errors yet): an
 * EditFullNameAction, as the save filter (ActionFilter2 0) casts every action it is asked about.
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
    NameErrorsCleared,
    errorHandler,
    emptyList<Any>(),
    actionSources,
    bindActionSources,
)
