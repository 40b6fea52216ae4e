package unnamed

/** The user asks for the list of subjects on the feedback screen (the subject text or its icon). */
object OpenFeedbackSubjectAction : BaseSubjectAction()
