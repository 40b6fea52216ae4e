package unnamed

/**
 * What the vehicles screen shows, built from the account's vehicles, its legal entities' drivers
 * and the active reservations (MultiActionLambda 24): the vehicle cards, the first one selected,
 * and the active reservations.
 */
data class VehiclesScreenData(
    val vehicles: List<VehicleItemModel>,
    val activeReservations: List<ActiveReservationItem>,
)
