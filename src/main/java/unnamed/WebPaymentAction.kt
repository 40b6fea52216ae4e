package unnamed

/** What the payment web page answered: an error, a redirect to [WebPaymentRedirect.url], or a cancel. */
sealed class WebPaymentAction

/** The payment page failed. */
object WebPaymentError : WebPaymentAction()

/** The payment page redirected to [url] (the callback url of the app). */
data class WebPaymentRedirect(val url: String) : WebPaymentAction()

/** The user left the payment page. */
object WebPaymentCancelled : WebPaymentAction()
