package unnamed

/** Gives the text to show for a text or a count. */
interface TextNormalizer {
    fun normalizeText(text: String): String

    fun passThrough(value: String): String

    fun padTwoDigits(count: Int): String

    fun padTwoDigitsSuffix(count: Int): String
}
