package unnamed

/**
 * Store of the selected terminal panel: side effects (the terminal attached, the panel closed),
 * bind action sources (the distance to it) and the error handler, with no plain action sources.
 * Starts with [SelectedTerminalStarted] (its filters take every action for a [TerminalAction]).
 */
class SelectedTerminalStore(
    currentState: Any,
    reducer: Reducer,
    sideEffects: List<Any>,
    bindActionSources: List<Any>,
    errorHandler: ErrorHandler,
) : BaseStore(
    currentState,
    reducer,
    SelectedTerminalStarted,
    errorHandler,
    sideEffects,
    emptyList(),
    bindActionSources,
)
