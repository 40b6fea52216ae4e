package unnamed

import ru.garrotor.fedfeaturewebview.internal.ui.WebViewContainerScreen

class WebViewActionHandler(
    private val router: Router2,
    private val webViewActionSender: WebViewActionSender
) : BaseViewModel(), WebViewHandler {

    /**
     * Only ExternalAction is handled. Any other PaymentParkingAction is ignored without
     * navigation.
     */
    override fun handleAction(action: PaymentParkingAction) {
        if(action is ExternalAction) {
            // The action's code is passed as the button text.
            val screen = WebViewContainerScreen(WebViewParams(
                title = action.title,
                url = action.url,
                subtitle = action.subtitle,
                description = action.description,
                buttonText = action.code
            ))
            router.navigate(screen)
        }
    }
}
