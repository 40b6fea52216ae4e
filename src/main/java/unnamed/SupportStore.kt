package unnamed

/**
 * Store of the support screen; the base store starts it with [SupportStart]. Its action handlers
 * (back, chat bot, feedback clicks) run after the reducer.
 */
class SupportStore(
    currentState: SupportState,
    reducer: Reducer,
    errorHandler: ErrorHandler,
    sideEffects: List<Any>,
    actionSources: List<ActionSource>,
    bindActionSources: List<Any>,
    actionHandlers: List<Any>
) : BaseStore(currentState, reducer, SupportStart, errorHandler, sideEffects, actionSources, bindActionSources, actionHandlers)
