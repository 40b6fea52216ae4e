package unnamed

/** Sending the feedback failed with [error]. */
class FeedbackSendFailed(val error: Throwable) : BaseSubjectAction()
