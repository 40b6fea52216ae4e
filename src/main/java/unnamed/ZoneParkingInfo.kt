package unnamed

/**
 * The ticket screen's zone number and parking name, emitted when only these are needed (the
 * lost-ticket path), as opposed to the full ticket info.
 */
data class ZoneParkingInfo(
    val zoneNumber: String,
    val parkingName: String
) : BaseErrorEvent()
