package unnamed

import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Renders HTML into a TextView off the main thread (see [setHtmlText]).
 */
object HtmlRenderer {

    /**
     * Parses [html] with the Html.fromHtml [flags] in the caller's context, then sets it on
     * [target] on the main thread. With [colorLinks], each link is drawn in [linkColor].
     */
    suspend fun render(html: String, flags: Int, linkColor: Int, colorLinks: Boolean, target: TextView) {
        val parsed: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, flags)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(html)
        }
        val text = SpannableString(parsed)
        if (colorLinks) {
            text.getSpans(0, text.length, URLSpan::class.java).forEach { link ->
                text.setSpan(
                    ForegroundColorSpan(linkColor),
                    text.getSpanStart(link),
                    text.getSpanEnd(link),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        withContext(Dispatchers.Main) {
            target.setText(text, TextView.BufferType.SPANNABLE)
        }
    }
}
