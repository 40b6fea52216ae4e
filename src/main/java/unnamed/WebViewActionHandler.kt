/*
 * Opens a web view screen through the router when it receives an external payment-parking action;
 * any other action is ignored.
 */
package unnamed

import ru.garrotor.fedfeaturewebview.internal.ui.WebViewContainerScreen

class WebViewActionHandler(
    private val router: Router3,
    private val webViewActionSender: WebViewActionSender
) : ActionHandler<PaymentParkingAction, Unit>(), WebViewHandler {

    override fun handleAction(action: PaymentParkingAction) {
        if(action is ExternalAction) {
            // The action's subtitle becomes the return URL and its description the reject URL.
            val screen = WebViewContainerScreen(WebViewParams(
                webViewName = action.title,
                url = action.url,
                returnUrl = action.subtitle,
                rejectUrl = action.description,
                titleResId = action.code
            ))
            router.navigateTo(screen)
        }
    }
}
