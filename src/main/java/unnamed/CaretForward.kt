package unnamed

/**
 * Caret gravity forward: the caret sits after the text, and with autocompletion on the mask
 * appends the fixed characters that follow.
 */
typealias CaretForward = TextCursorEnd
