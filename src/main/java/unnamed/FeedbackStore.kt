package unnamed

/**
 * Store for the feedback screen; the base store starts it with FeedbackInitAction.
 */
class FeedbackStore(
    currentState: FeedbackState,
    reducer: FeedbackReducer,
    errorHandler: ErrorHandler,
    sideEffects: List<SideEffect<out FeedbackAction>>,
    actionSources: List<ActionsSource<FeedbackAction>>,
    bindActionSources: List<BindActionSource<FeedbackAction, *>>
) : BaseStore<FeedbackState, FeedbackAction>(currentState, reducer, FeedbackInitAction, errorHandler, sideEffects, actionSources, bindActionSources)
