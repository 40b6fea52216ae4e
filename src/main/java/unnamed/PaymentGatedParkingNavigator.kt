package unnamed

/**
 * The gated parking payment's coordinator as the child of its mediators: what a mediator hands it
 * goes to [handleAction] when it is one of the payment flow's actions (open the screen, return to
 * it, leave it); anything else is not its to take.
 */
interface PaymentGatedParkingNavigator : Coordinator {

    fun handleAction(action: PaymentParkingAction)

    override fun handle(action: Any) {
        if (action is PaymentParkingAction) handleAction(action)
    }
}
