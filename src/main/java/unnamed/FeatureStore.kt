package unnamed

/**
 * Store for the feedback subject screen with no external dependency, hence UnitState; feedbacks
 * and error side effects come in through the last two lists.
 */
class FeatureStore(
    currentState: FeedbackSubjectState,
    reducer: ScreenReducers,
    errorHandler: ErrorHandler,
    sideEffects: List<SideEffect3<UnitState, FeedbackSubjectState, out FeedbackSubjectUiAction>>,
    actionSources: List<Feedback3<FeedbackSubjectState, FeedbackSubjectUiAction>>,
    bindActionSource: List<SideEffect3<FeedbackSubjectState, Throwable, out FeedbackSubjectUiAction>>,
) : BaseStore<FeedbackSubjectState, UnitState, FeedbackSubjectUiAction>(
    currentState = currentState,
    reducerComponent = reducer,
    dependency = UnitState,
    errorHandler = errorHandler,
    sideEffects = sideEffects,
    feedbacks = actionSources,
    errorSideEffects = bindActionSource,
)
