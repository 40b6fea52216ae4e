package unnamed

/**
 * Backward caret movement of a [MaskedText]: the caret stays before the characters the mask
 * inserts at it, and with [isStart] the mask drops the fixed characters it would leave before the
 * caret at the end of the text.
 */
class TextCursorStart(val isStart: Boolean)
