/*
 * Passes feedback state, reducer, error handler, side effects and both kinds of action sources to
 * BaseStore, with FeedbackInitAction as the initial action.
 */
package unnamed

class FeedbackStore(
    currentState: FeedbackState,
    reducer: Reducer,
    errorHandler: ErrorHandler,
    sideEffects: List<SideEffect>,
    actionSources: List<ActionSource>,
    bindActionSources: List<BindActionSource>
) : BaseStore(currentState, reducer, FeedbackInitAction, errorHandler, sideEffects, actionSources, bindActionSources)
