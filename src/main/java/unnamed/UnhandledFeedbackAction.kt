package unnamed

/** A feedback flow action that its handler leaves alone (FeedbackActionHandler). */
object UnhandledFeedbackAction : ScreenAction() {
    override fun toString(): String = "UnhandledFeedbackAction"
}
