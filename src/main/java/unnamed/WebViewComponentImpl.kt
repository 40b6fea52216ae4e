package unnamed

import javax.inject.Provider

/**
 * The web page screen's component, built by the app's [WebViewComponentHolder.initializer] for one
 * page: its redirect presenter reports to a [WebViewOutput] over the app's router and web view action
 * listener, and [appComponent] is the app component whose navigator holder the screen attaches to.
 */
class WebViewComponentImpl(
    private val app: ApplicationComponentImpl,
    webViewName: String?,
    returnUrl: String,
    rejectUrl: String
) : WebViewComponent {

    private val presenter: WebViewRedirect by lazy {
        WebViewRedirect(
            WebViewOutput(app.getRouter(), app.webViewActionRepositoryProvider.get() as WebViewActionListenerImpl),
            webViewName,
            returnUrl,
            rejectUrl
        )
    }

    override val presenterProvider: Provider<WebViewRedirect> = Provider { presenter }

    override val appComponent: Any
        get() = app
}
