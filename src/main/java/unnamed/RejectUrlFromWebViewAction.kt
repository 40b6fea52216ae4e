package unnamed

/**
 * The payment page reached its reject address (WebViewOutput): the payment was not made.
 */
data class RejectUrlFromWebViewAction(
        val url: String
): Action()
