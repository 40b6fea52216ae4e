package unnamed

/** What a change of a reservation does to its cost. */
enum class ReservationChangeStatus {
    CHANGES_INVALID,
    CHANGES_VALID,
    EXTRA_PAYMENT_REQUIRED,
    EXTRA_PAYMENT_REQUIRED_BY_DURATION,
    HAS_BECOME_CHEAPER,
    HAS_BECOME_CHEAPER_BY_DURATION,
    NO_CHANGES,
}
