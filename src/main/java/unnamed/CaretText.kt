package unnamed

/** A mask's text with its caret, under the name the PIN screen gives it. */
typealias CaretText = MaskedText
