package unnamed

/**
 * A text given to or made by an input mask ([PhoneFormatter]), with the position of the caret in
 * it and how the caret moves: a [TextCursorEnd] (forward; the mask appends the fixed characters
 * that follow when asked to) or a [TextCursorStart] (backward; the mask drops the trailing fixed
 * characters before the caret when asked to).
 */
data class MaskedText(
    val text: String,
    val position: Int,
    val cursor: Any,
)
