package unnamed

/**
 * Store of the main menu; the base store starts it with [MenuStart]. It takes its parts in the
 * order the menu's component passes them: side effects, bind action sources, action sources, the
 * error handler, then the action handlers (the legal entity clicks).
 */
class MenuStore(
    currentState: MenuState,
    reducer: Reducer,
    sideEffects: List<Any>,
    bindActionSources: List<Any>,
    actionSources: List<ActionSource>,
    errorHandler: ErrorHandler,
    actionHandlers: List<Any>
) : BaseStore(currentState, reducer, MenuStart, errorHandler, sideEffects, actionSources, bindActionSources, actionHandlers)
