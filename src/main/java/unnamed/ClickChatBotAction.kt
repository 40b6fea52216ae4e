package unnamed

/** The support menu's chat bot row was tapped. */
object ClickChatBotAction : SupportAction()
