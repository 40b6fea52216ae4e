package unnamed

/** The user leaves the feedback screen (back, or after the message was sent). */
object FeedbackExitAction : BaseSubjectAction()
