package unnamed

import io.reactivex.Single

/**
 * Effects of (state, action) on the payment screen's [output]; [kind] picks which: 1 = open the payment
 * page of a [MoveToWebViewAction] (on the main thread), answering [PayActions.EMPTY].
 */
class WebViewEffect(
    val output: PaymentOutput,
    val kind: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(state: Any?, action: Any?): Any? = when (kind) {
        else -> {
            val move = action as MoveToWebViewAction
            Single.fromCallable {
                output.moveToWebView(move.url, move.returnUrl, move.rejectUrl, move.titleResId)
                PayActions.EMPTY
            }.subscribeOn(UiSchedulers.mainThread())
        }
    }
}
