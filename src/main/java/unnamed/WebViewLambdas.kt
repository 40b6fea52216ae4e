package unnamed

/** Functions of the web page's action stream (see [ListenWebViewAction] 17). */
object WebViewLambdas {

    /** Each item of the relay is the web page's action, for webViewActionMapper. */
    @JvmField val TO_WEB_VIEW_ACTION: (Any?) -> Any? = { it as UrlBase }
}
