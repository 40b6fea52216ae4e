package unnamed

/** What the successful payment screen tells the season ticket flow (its parent) when it is left. */
enum class AbonnementEvent {
    REFILL_SUCCESSFUL
}
