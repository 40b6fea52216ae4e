package unnamed

/** The feedback screen's message text was edited; [text] is the whole new text. */
data class MessageChanged(val text: String) : BaseSubjectAction() {

    /** The same text, under the name that the feedback reducer reads. */
    val message: String get() = text
}
