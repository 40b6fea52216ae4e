package unnamed

/** What the commercial parking payment screen's presenter sends its requests through, to the flow's coordinator above it. */
interface PaymentComParkingCoordinatorSender {
    fun sendAction(action: Any)
}
