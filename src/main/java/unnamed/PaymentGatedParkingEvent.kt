package unnamed

/** What the successful payment screen tells the gated parking payment flow (its parent) when it is left. */
enum class PaymentGatedParkingEvent {
    REFILL_SUCCESSFUL
}
