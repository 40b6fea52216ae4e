package unnamed

import android.os.Build
import android.text.Html
import android.text.Spanned
import androidx.annotation.RequiresApi

/** Html.fromHtml of API 24 and later, with the legacy flags (escaped markup is decoded). */
@RequiresApi(Build.VERSION_CODES.N)
object HtmlApi24Helper {
    @JvmStatic
    fun fromHtml(source: String): Spanned = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
}
