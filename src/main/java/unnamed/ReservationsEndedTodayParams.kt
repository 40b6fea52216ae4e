package unnamed

/** One page of today's ended reservations: [pageSize] items from offset [nextPage]. */
data class ReservationsEndedTodayParams(
    val pageSize: Int = 10,
    val nextPage: Int = 0
)
