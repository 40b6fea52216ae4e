package unnamed

import android.net.Uri

class WebViewRedirect(
    val output: WebViewRedirectOutput,
    val webViewName: String?,
    val returnUrl: String,
    val rejectUrl: String
) {

    var webViewListener: WebViewListener? = null
    fun publishWebViewName(){
        (output as WebViewPresenter).openWebView(webViewName ?: "")
    }

    /** Back on the web page leaves it: the screen that opened the page takes over again. */
    fun onBackPressed() {
        output.goBack()
    }
    companion object {

        /**
         * Path, query and port are ignored; only the scheme and host must match.
         */
        fun sameOrigin(url: String, originUrl: String): Boolean = with (Uri.parse(url)) {
            val origin = Uri.parse(originUrl)

            scheme == origin.scheme && host == origin.host
        }

    }
}
