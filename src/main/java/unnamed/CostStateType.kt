package unnamed

/** What a change of a reservation (zone or vehicle) costs: nothing, an extra payment, or it is blocked. */
enum class CostStateType {
    CHANGES_BLOCKED,
    EXTRA_PAYMENT_REQUIRED,
    NO_CHANGES,
    PAGE_LOADING,
    UNKNOWN,
}
