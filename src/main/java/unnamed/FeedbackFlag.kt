package unnamed

/** Whether feedback is on: the incoming flag and the config feature together. */
data class FeedbackFlag(val enabled: Boolean)
