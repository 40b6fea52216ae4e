package unnamed

/** Whether a permission (such as the location permission) is granted. */
enum class ReservationStatus {
    DENIED,
    GRANTED,
    UNDEFINED,
    UNKNOWN,
}
