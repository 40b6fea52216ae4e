package unnamed

/** Passes the feedback subject picked in the UI to the feedback screen. Its users read it through the implementation. */
interface FeedbackSubjectActionRepository
