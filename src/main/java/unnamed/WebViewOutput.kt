package unnamed

/**
 * The web page screen's output (what its [WebViewRedirect] reports to): leaving the page closes the
 * page's screen, and what the page reports goes to the screen that opened it through the app's
 * [WebViewActionListenerImpl] (read by ListenWebViewAction 17: a [CloseUrl] is the web flow's success).
 */
class WebViewOutput(
    private val router: Router3,
    private val webViewActionListener: WebViewActionListenerImpl
) : WebViewRedirectOutput, WebViewPresenter {

    override fun goBack() {
        router.exit()
    }

    /** The return URL closes the page with success; the payment store takes it as [ReturnUrlFromWebViewAction]. */
    override fun returnUrlRedirect(url: String) {
        webViewActionListener.webViewActionRepository.onNext(CloseUrl)
        webViewActionListener.returnUrlRelay.onNext(ReturnUrlFromWebViewAction(null, url))
    }

    /**
     * The reject URL: the opener stays as it was (its mapper counts only [CloseUrl]); the payment store takes it as
     * [RejectUrlFromWebViewAction]. The page itself is left by [goBack], which the page's client calls first.
     */
    override fun rejectUrlRedirect(url: String) {
        webViewActionListener.returnUrlRelay.onNext(RejectUrlFromWebViewAction(url))
    }

    override fun openWebView(webViewName: String) {
        webViewActionListener.webViewActionRepository.onNext(NamedWebView(webViewName))
    }
}
