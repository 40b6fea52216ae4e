package unnamed

class CaretAtEndCheck(caretString: FormatInput) : CaretIterator(caretString) {
    /**
     * Inclusive, so a character right at the caret position still moves the caret.
     */
    override fun affectsCaret(): Boolean = currentIndex <= caretString.caretPosition
}
