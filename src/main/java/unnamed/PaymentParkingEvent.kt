package unnamed

/** What the successful payment screen tells the parking payment flow (its parent) when it is left. */
enum class PaymentParkingEvent : Action2 {
    REFILL_SUCCESSFUL
}
