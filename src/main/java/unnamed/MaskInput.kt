package unnamed

/** The text given to an [InputMask], with its caret position and caret gravity. */
typealias MaskInput = MaskedText
