package unnamed

/** Open the feedback form with no subject chosen (the menu's feedback item; FeedbackActionHandler). */
object OpenFeedbackScreen : ScreenAction() {
    override fun toString(): String = "OpenFeedbackScreen"
}
