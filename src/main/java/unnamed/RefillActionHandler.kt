/*
 * Routes view actions from the refill screen to the mediator that owns the next step. Refill
 * requests go to payment and method selection goes to payment methods. Screen opening goes to the
 * inner refill flow, and completion goes back to gated parking. Each branch copies the action's
 * fields into a new action before sending, and actions of other types are ignored.
 */
package unnamed

class RefillActionHandler(

    val refillAndInnerMediator: RefillAndInnerMediator,
    val refillAndPaymentMediator: RefillAndPaymentMediator,
    val refillAndPaymentMethodMediator: RefillAndPaymentMethodMediator,
    val paymentGatedParkingAndRefillMediator: FilterReceiver
) : ActionHandler<ViewAction, Unit>() {

    override fun handleAction(action: ViewAction) {

        when (action) {

            is RefillRequestAction -> {
                val refillAction = RefillAction(
                    action.amount,
                    action.balance,
                    action.extras
                )
                refillAndPaymentMediator.send(
                    refillAction
                )
            }

            is SelectPaymentMethodAction -> {
                val payMethods =
                    action.payMethods

                val isRefill = action.isRefill

                val openAction =
                    OpenPaymentMethodsAction(
                        payMethods,
                        isRefill,
                    )

                refillAndPaymentMethodMediator.send(

                    openAction
                )
            }

            is OpenRefillScreenAction -> {

                // The amount may be null and is passed through unchanged.
                val amount: Int? = action.amount

                val openScreen = OpenRefillScreen(

                    amount
                )

                refillAndInnerMediator.send(
                    openScreen
                )

            }

            is RefillDoneAction -> {

                // Uses sendBack rather than send, with the shared ReturnToScreenAction; no data
                // from the action is passed on.
                paymentGatedParkingAndRefillMediator.sendBack(ReturnToScreenAction)
            }
        }
    }
}
