package unnamed

/**
 * A character of a mask's format that stands for a set of characters the user may type, beside the
 * built-in ones (0, 9, A, a, _, -): [character] in the format accepts any of [characterSet], and
 * [isOptional] tells whether it may be left out.
 */
data class Notation(
    val character: Char,
    val characterSet: String,
    val isOptional: Boolean,
)
