package unnamed

/**
 * Data class, so two actions for the same zone are equal.
 */
internal data class OpenSelectingZonesAction(
    val zoneNumber: String,
) : ActionHandler2()
