package unnamed

/**
 * Combines the state filter, a sender-bound function and the action mapper into one store.
 */
class FeedbackSubjectStore(
    feedbackSubjectActionSender: FeedbackSubjectActionRepository
) : QueryEffectStore(
    ActionFilter2.subjectStateFilter,
    SenderBoundFunction(feedbackSubjectActionSender, 25),
    ::feedbackSubjectActionMapper,
)

/** A failure of sending the subject becomes the subjects screen's [ListFailed] (it shows the error). */
fun feedbackSubjectActionMapper(error: Throwable): Any = ListFailed(error)
