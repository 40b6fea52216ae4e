package unnamed

import ru.garrotor.fedfeaturewebview.internal.ui.WebViewContainerScreen

/**
 * The app's router: the screens post their navigation to it, and its command queue
 * ([navigatorHolder]) hands the commands to the navigator that the main activity attaches.
 * It is also the payment screen's output ([PaymentOutput]): the payment page opens in the web view screen.
 */
class AppRouter : Router3(), PaymentOutput {

    /** The queue that this router posts to, where the activity sets its navigator. */
    val navigatorHolder: NavigatorHolder
        get() = first as NavigatorHolder

    override fun moveToWebView(url: String, returnUrl: String?, rejectUrl: String?, titleResId: Int) {
        navigateTo(WebViewContainerScreen(WebViewParams(null, url, returnUrl, rejectUrl, titleResId)))
    }

    companion object {
        @JvmStatic
        val instance: AppRouter = AppRouter()
    }
}
