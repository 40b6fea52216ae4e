package unnamed

import android.text.SpannableString
import android.widget.TextView

class SpannedTextSetter(
    @JvmField val textView: TextView,
    @JvmField val spannedText: SpannableString
) : suspend (LaunchScope) -> Unit {
    /**
     * Sets the prebuilt spannable text; the scope argument is unused.
     */
    override suspend fun invoke(scope: LaunchScope) {
        textView.text = spannedText
    }
}
