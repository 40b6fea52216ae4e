package unnamed

/** The feedback screen showed its error message: the state lets the error go. */
object FeedbackMessageShown : BaseSubjectAction()
