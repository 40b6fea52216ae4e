package unnamed

/**
 * The feedback screen's e-mail field was edited (FeedbackTextWatcher 0); [text] is the whole new
 * text. The address itself is taken when the message is sent ([OnSendButtonClicked]).
 */
data class CategoryChanged(val text: String) : BaseSubjectAction()
