/*
 * Callback that ignores both of its arguments and casts the host to PaymentWebModel: kind 0 opens
 * an empty page, and any other kind exits through the router.
 */
package unnamed

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ActionLambda(
    val host: BankCardsOutput,
    val kind: Int
) : Lambda<Unit>(2), Function2<BankCardsState, WebResult, Unit> {

    override fun invoke(state: BankCardsState, result: WebResult) {
        when (kind) {
            0 -> {
                val host = host as PaymentWebModel
                host.actionDispatcher.handleAction(WebAction.OPEN_EMPTY_PAGE)
            }

            else -> (host as PaymentWebModel).router.exit()
        }
    }
}
