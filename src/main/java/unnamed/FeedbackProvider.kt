package unnamed

/**
 * What the feedback screen's data (the component's module) gives FeedbackComponentImpl: 0 the desired subject's name (may be
 * null), 1 the default subject, 2 the relay through which the subjects screen hands the picked subject to the feedback
 * screen (one per component: FeedbackComponentImpl keeps it scoped).
 */
class FeedbackProvider(
    private val module: FeedbackData,
    private val kind: Int
) : ProviderAlias {
    override fun get(): Any? = when (kind) {
        // FeedbackData's second field is the desired subject's name (FeedbackComponentLambda passes desiredSubjectName).
        0 -> module.userEmail
        1 -> module.feedbackSubject
        else -> FeedbackSubjectListenerImpl()
    }
}
