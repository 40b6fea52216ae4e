package unnamed

/** The support menu's feedback row was tapped. */
object ClickFeedbackAction : SupportAction()
