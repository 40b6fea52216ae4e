package unnamed

import android.text.InputFilter
import android.text.Spanned

/** The feedback screen's email field: typed or pasted whitespace is left out. */
class FeedbackInputFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val typed = source.subSequence(start, end)
        // null keeps the text as typed.
        if (typed.none { it.isWhitespace() }) return null
        return typed.filterNot { it.isWhitespace() }
    }
}
