package unnamed

/** What the feedback screens ask the app to do: leave feedback, open the choice of a subject. */
interface FeedbackOutput {

    /** Leaves the feedback screen. */
    fun exitFeedback()

    /** Opens the list of subjects, to choose the one of the message. */
    fun openFeedbackSubject()

    /** Leaves the list of subjects, back to the feedback screen. */
    fun exitFeedbackSubject()
}
