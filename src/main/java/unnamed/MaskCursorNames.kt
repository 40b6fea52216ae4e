package unnamed

/**
 * The input mask's reader of a text with its caret ([TextCursor], what [PhoneFormatter.createCursor]
 * makes) and the text with its caret ([MaskedText]), under the names that [CaretAtEndCheck] uses.
 */
typealias CaretIterator = TextCursor

typealias FormatInput = MaskedText
