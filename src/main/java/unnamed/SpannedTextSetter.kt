/*
 * Suspend function that puts prepared spanned text into a TextView; it ignores its scope and,
 * since it touches a view, must run on the main thread.
 */
package unnamed

import android.text.SpannableString
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope

class SpannedTextSetter(
    @JvmField val textView: TextView,
    @JvmField val spannedText: SpannableString
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        textView.text = spannedText
    }
}
