package unnamed

/**
 * Tells the fix-parking flow's inner screen to open the selection of zones at [zoneNumber].
 */
data class FixParkingZoneAction(
    val zoneNumber: String
) : Action2
