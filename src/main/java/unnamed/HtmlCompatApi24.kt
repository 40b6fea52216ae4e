package unnamed

import android.os.Build
import android.text.Html
import android.text.Spanned
import androidx.annotation.RequiresApi

/** Html.fromHtml of API 24 and later with the caller's [flags]. */
@RequiresApi(Build.VERSION_CODES.N)
object HtmlCompatApi24 {
    @JvmStatic
    fun fromHtml(source: String, flags: Int): Spanned = Html.fromHtml(source, flags)
}
