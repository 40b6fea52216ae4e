package unnamed

/** Opens the web page screen of the given name. */
interface WebViewPresenter {

    fun openWebView(webViewName: String)
}
