package unnamed

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The [WebViewActionRepository]: the web page's actions ([UrlBase], such as [CloseUrl]) go through
 * [webViewActionRepository] to the screen that opened the page (ListenWebViewAction 17).
 */
@Singleton
class WebViewActionListenerImpl @Inject constructor() : WebViewActionRepository {
    @JvmField val webViewActionRepository: ActionRelay = ActionRelay()

    /** The payment page's return ([ReturnUrlFromWebViewAction]), for the payment store (ModuleAggregateFactory's action source). */
    @JvmField val returnUrlRelay: ActionRelay = ActionRelay()
}
