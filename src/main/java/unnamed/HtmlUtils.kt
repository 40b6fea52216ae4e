package unnamed

import android.os.Build
import android.text.Html
import android.text.Spanned
import androidx.annotation.RequiresApi

/** The HTML parse of Android N and later, in the legacy mode (what Html.fromHtml(source) does before N). */
object HtmlUtils {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.N)
    fun fromHtml(source: String): Spanned = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
}
