package unnamed

/** What the feedback screen knows of the user: [userInfo] to send along, and the account's [email]. */
class FeedbackUserInfoLoaded(val userInfo: String?, val email: String?) : BaseSubjectAction()
