package unnamed

/** What the feedback subject screen tells its store. */
sealed class FeedbackSubjectEvent {

    /** The screen was shown (again). */
    object Resumed : FeedbackSubjectEvent()

    /** Back from the list of subjects (the toolbar arrow or the back press). */
    object Exit : FeedbackSubjectEvent()
}
