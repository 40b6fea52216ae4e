package unnamed

/**
 * The fix-parking flow's request to open the selection of zones at [zoneNumber] (its action
 * handler, [FixParkingEffectHandler]); the light map's [OpenSelectingZonesAction] carries no zone.
 */
data class SelectingZonesOpenAction(
    val zoneNumber: String
) : ActionHandler2()
