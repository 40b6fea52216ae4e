package unnamed

import android.text.InputFilter
import android.text.Spanned

/**
 * Type 0 strips whitespace; any other type accepts only letters and digits.
 */
class TextInputFilter(private val type: Int) : InputFilter {
    /**
     * Returning null accepts the input as typed; returning "" drops it.
     */
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? = when (type) {
        // Strips whitespace; null keeps the input unchanged
        0 -> Regex("\\s").replace(source, "")
            .takeIf { it != source.toString() }
        // Rejects the whole input if any character is not a letter or digit
        else -> if ((start until end).any { !source[it].isLetterOrDigit() }) "" else null
    }
}
