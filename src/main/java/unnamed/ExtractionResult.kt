/*
 * Holds the outcome of masked-text extraction: formatted text, raw value, affinity score and
 * completeness.
 */
package unnamed

data class ExtractionResult(
    val formatted: MaskedText,
    val extractedValue: String,
    val affinity: Int,
    val complete: Boolean
) {

    /**
     * Replaces the generated text with a Result( prefix and labels formatted as formattedText.
     */
    override fun toString(): String {
        return "Result(formattedText=$formatted, extractedValue=$extractedValue, affinity=$affinity, complete=$complete)"
    }
}
