package unnamed

/** What the successful payment screen tells the commercial parking payment flow (its parent) when it is left. */
enum class PaymentComParkingEvent {
    REFILL_SUCCESSFUL
}
