package unnamed

/**
 * Reads a [MaskedText] one character at a time for an input mask, and tells whether the character
 * at the read [position] lies before the caret (or, for a forward caret, at it).
 */
open class TextCursor(val text: MaskedText) {

    /** Index of the next character to read. */
    var position: Int = 0
        private set

    /**
     * Whether a character the mask inserts here moves the caret: before the caret always, and at
     * the caret too when the caret moves forward.
     */
    open fun hasNext(): Boolean =
        if (text.cursor is TextCursorEnd) position <= text.position else position < text.position

    /** The next character, or null once the text is read to its end. */
    fun next(): Char? {
        if (position >= text.text.length) return null
        val character = text.text[position]
        position++
        return character
    }
}
