package unnamed

/**
 * Store of the payment success screen. Its state ([ToggleState]) only says whether the screen is
 * enabled; leaving the screen is a side effect.
 */
class ToggleStore(
    currentState: ToggleState,
    reducer: Reducer,
    errorHandler: ErrorHandler,
    sideEffects: List<Any> = emptyList(),
    actionSources: List<ActionSource> = emptyList(),
    bindActionSources: List<Any> = emptyList(),
) : BaseStore(
    currentState,
    reducer,
    EmptyActions,
    errorHandler,
    sideEffects,
    actionSources,
    bindActionSources,
)
