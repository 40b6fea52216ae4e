package unnamed

/** Whether the feedback screen's send button is enabled, worked out from the text and email. */
data class ButtonStateChanged(val isButtonEnable: Boolean) : BaseSubjectAction()
