package unnamed

/** The feedback subjects screen showed its message. */
object FeedbackSubjectsMessageShown : FeedbackSubjectEvent()
