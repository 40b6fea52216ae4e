/*
 * Turns HTML text into a spannable with styled links and shows it in a TextView. It parses the
 * HTML and adds Linkify links by the mask. It then replaces each anchor from the HTML with a
 * TextLinkSpan carrying the colour, the underline choice and the url. Finally, it sets the text
 * and link movement on the main dispatcher.
 */
package unnamed

import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.galnelio.coreui.extension.TextLinkSpan

class TextLinkBuilder(
    private val text: String,
    private val linkMask: Int,
    private val linkColor: Int,
    private val underlineLinks: Boolean,
    private val textView: TextView
) {

    suspend fun buildTextWithLink() {
        // From API 24 the compact mode is used; older versions use the deprecated one-argument
        // call.
        val linkedText: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(text)
        }
        // Anchors are read from the parsed HTML before Linkify runs, so only HTML anchors are
        // restyled; links Linkify finds keep a plain URLSpan.
        val urlSpans = linkedText.getSpans(0, linkedText.length, URLSpan::class.java)
        val spannableString = SpannableString(linkedText)
        Linkify.addLinks(spannableString, linkMask)
        for (span in urlSpans) {
            val end = linkedText.getSpanEnd(span)
            val start = linkedText.getSpanStart(span)
            // Every URLSpan in the anchor's range is removed, so the TextLinkSpan is the only link
            // there.
            val clickableSpans = spannableString.getSpans(start, end, URLSpan::class.java)
            clickableSpans.forEach { clickableSpan -> spannableString.removeSpan(clickableSpan) }
            spannableString.setSpan(
                TextLinkSpan(
                    underlineLinks,
                    linkColor,
                    span.url
                ),
                start,
                end,
                0
            )
        }
        // Only the view updates switch to the main thread; parsing runs on the caller's context.
        withContext(Dispatchers.Main) {
            textView.text = spannableString
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
