package unnamed

/** What details are opened. */
enum class DetailsType { RESERVATION, PARKING }
