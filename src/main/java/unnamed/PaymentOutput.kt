package unnamed

/**
 * The payment screen's output (its router, what ScreenComponentFactory's dependency 14 hands in): the
 * payment page of a bank card payment opens from it ([MoveToWebViewSideEffect] on a [MoveToWebViewAction]).
 */
interface PaymentOutput {

    /** Opens the payment page [url]; [returnUrl] / [rejectUrl] end it, [titleResId] is its toolbar title. */
    fun moveToWebView(url: String, returnUrl: String?, rejectUrl: String?, titleResId: Int)
}
