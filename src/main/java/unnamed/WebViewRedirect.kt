package unnamed

import android.net.Uri

internal class WebViewRedirect(
    val output: WebViewRedirectOutput,
    val webViewName: String?,
    val returnUrl: String,
    val rejectUrl: String
) {

    var webViewListener: WebViewListener? = null
    fun publishWebViewName(){
        (output as WebViewPresenter).openWebView(webViewName ?: "")
    }
    companion object {

        /**
         * Path, query and port are ignored; only the scheme and host must match.
         */
        private fun sameOrigin(url: String, originUrl: String): Boolean = with (Uri.parse(url)) {
            val origin = Uri.parse(originUrl)

            scheme == origin.scheme && host == origin.host
        }

    }
}
