package unnamed

/**
 * Combines the state filter, a sender-bound function and the action mapper into one store.
 */
class FeedbackSubjectStore(
    feedbackSubjectActionSender: FeedbackSender
) : QueryEffectStore<FeedbackSubjectResult, FeedbackSubjectState, FeedbackSubjectAction, SingleEffect>(
    ActionFilter2.fsStateFilter,
    SenderBoundFunction(feedbackSubjectActionSender, 25),
    ::feedbackSubjectActionMapper,
)
