package unnamed

/** The toolbar's back arrow on the feedback screen: it leaves the screen, as back does. */
typealias FeedbackClickAction = FeedbackExitAction
