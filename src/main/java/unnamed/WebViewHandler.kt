package unnamed

/** Handles the actions that open a web page screen. */
interface WebViewHandler {

    fun handleAction(action: PaymentParkingAction)
}
