package unnamed

/**
 * What the gated parking payment screen's store hands its navigation to (exit, refill, success,
 * payment account): the flow's navigator, which holds the router and the mediators to the other features.
 */
interface PaymentGatedParkingOutput {
    /** Leaves the gated parking payment. */
    fun exit()

    /** Opens the refill of the account, with [amount] preset when known. */
    fun openRefill(amount: Int?)

    /** Opens the choice of the payment account, [paymentAccountId] the one chosen now. */
    fun openPaymentAccount(paymentAccountId: String?)

    /** Opens the success screen with [successfulParams] (the com parking twin sends them to its successful mediator). */
    fun openSuccessful(successfulParams: SuccessfulParams)

    /** Opens the payment of the ticket (PaymentCoordinator takes it as PaymentGatedParkingAction). */
    fun pay(ticketNumber: String, expectedSum: Int, paymentAccountId: String)
}
