package unnamed

// Properties keep the order used by equals, hashCode and toString; the public constructor takes the ids first.
data class OpenNotSuccessScreen2 private constructor(
    val header: String,
    val footer: String,
    val footerHeader: String,
    val parkingId: Int,
    val transactionId: Int,
    val ticketNumber: String,
    val departureTime: String,
) : NotSuccessfulAction(), OpenMessageMode {

    /**
     * Secondary constructor reorders arguments into the primary one; callers pass parkingId,
     * header, transactionId first, so swapping same-typed Int or String arguments compiles
     * silently.
     */
    constructor(
        parkingId: Int,
        header: String,
        transactionId: Int,
        footer: String,
        footerHeader: String,
        ticketNumber: String,
        departureTime: String,
    ) : this(header, footer, footerHeader, parkingId, transactionId, ticketNumber, departureTime)
}
