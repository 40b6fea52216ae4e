package unnamed

/** Open the payment history from the parking payment screen. */
object OpenPaymentHistoryAction : PaymentParkingAction {
    override fun toString(): String = "OpenPaymentHistoryAction"
}
