/*
 * Forwards OpenPaymentHistoryAction to the mediator only for EmptyAdapter actions; all others are
 * ignored.
 */
package unnamed

internal class PaymentHistoryActionHandler2(
    private val mediator: PaymentHistoryAndInnerMediator,
) : ActionHandler2() {

    override fun handleAction(action: Action2) {
        if (action is EmptyAdapter) {
            mediator.handle(OpenPaymentHistoryAction)
        }
    }
}
