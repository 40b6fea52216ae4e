package unnamed

import androidx.annotation.StringRes

/**
 * @property url Target url.
 * @property returnUrl Url to return to on success.
 * @property rejectUrl Url to return to on cancel.
 * @property titleResId Title string resource.
 */
data class WebViewParams(
    val webViewName: String?,
    val url: String,
    val returnUrl: String?,
    val rejectUrl: String?,
    @StringRes val titleResId: Int
)
