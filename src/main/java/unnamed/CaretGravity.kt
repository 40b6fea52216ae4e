package unnamed

/** The forward caret movement of a mask's text, under the name the PIN screen gives it. */
typealias CaretGravity = TextCursorEnd
