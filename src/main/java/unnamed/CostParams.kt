package unnamed

/** What the cost of a commercial parking session is asked for: the parking and the ticket (document) number. */
data class CostParams(
    val parkingId: Int,
    val parkingDocNumber: String
)
