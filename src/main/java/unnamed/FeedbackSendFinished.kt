package unnamed

/** The feedback was sent; [successMessage] is shown to the user. */
class FeedbackSendFinished(val successMessage: String?) : BaseSubjectAction()
