package unnamed

/** The feedback was sent: the text that tells the user so. */
typealias FeedbackMessage = FeedbackSendFinished
