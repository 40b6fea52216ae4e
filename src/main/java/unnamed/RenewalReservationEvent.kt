package unnamed

/** What the successful payment screen tells the reservation renewal flow (its parent) when it is left. */
enum class RenewalReservationEvent {
    REFILL_SUCCESSFUL
}
