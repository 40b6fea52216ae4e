package unnamed

/**
 * Store of the new password screen (password restoring): it takes the bind action sources before the side effects, and no plain action sources. Starts with [AppStore.Started].
 */
class PasswordStore(
    currentState: Any,
    reducer: Reducer,
    errorHandler: ErrorHandler,
    bindActionSources: List<Any>,
    sideEffects: List<Any>,
) : BaseStore(
    currentState,
    reducer,
    AppStore.Started,
    errorHandler,
    sideEffects,
    emptyList(),
    bindActionSources,
)
