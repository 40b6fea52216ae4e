package unnamed

/**
 * The vehicles list after the selected vehicles were taken out of it: [remaining] are the vehicles
 * that stay, [vehicles] the list as the screen last showed it. The list keeps the vehicles of
 * [vehicles] whose plate is among the remaining ones.
 */
data class VehiclesUpdated(
    val remaining: List<VehicleExtension>,
    val vehicles: List<VehicleItemModel>,
)
