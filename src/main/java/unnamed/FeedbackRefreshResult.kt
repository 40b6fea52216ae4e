package unnamed

/** The feedback screen's data came back refreshed (what ActionFilter2 kind 22 passes on). */
object FeedbackRefreshResult : BaseSubjectAction()
