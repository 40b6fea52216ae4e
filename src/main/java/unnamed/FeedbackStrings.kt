package unnamed

/** The feedback screen's string ids. */
typealias FeedbackStrings = FeedbackResIds
