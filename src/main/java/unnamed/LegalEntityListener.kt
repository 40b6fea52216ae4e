package unnamed

/**
 * The legal entity screens' coordinator as the child of its mediator: what the mediator hands it
 * goes to [handleAction] when it is one of the flow's actions; anything else is not its to take.
 */
interface LegalEntityListener : Coordinator, LegalEntityNavigation {
    override fun handle(action: Any) {
        if (action is PaymentParkingAction) handleAction(action)
    }
}
