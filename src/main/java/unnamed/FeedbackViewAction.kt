package unnamed

/** The feedback screen was shown (again): the store reloads what the screen shows. */
object FeedbackViewAction : BaseSubjectAction()
