package unnamed

import javax.inject.Provider

/**
 * The web page screen's component: the redirect presenter that watches the page for the return and
 * reject URLs, and the app component whose navigator holder the screen attaches its navigator to.
 */
interface WebViewComponent {

    val presenterProvider: Provider<WebViewRedirect>

    val appComponent: Any
}
