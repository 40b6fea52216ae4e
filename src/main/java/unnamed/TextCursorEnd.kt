package unnamed

/**
 * Forward caret movement of a [MaskedText]: the caret stays after the characters the mask inserts
 * at it, and with [isEnd] the mask also appends the fixed characters that follow the text.
 */
class TextCursorEnd(val isEnd: Boolean)
