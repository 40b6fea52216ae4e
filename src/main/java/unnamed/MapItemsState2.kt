package unnamed

/**
 * The map items loaded for the visible region, with the id of the object selected when the load
 * started (null: none). A null reservationId is allowed; the items list is held as given.
 */
class MapItemsState2(
    val reservationId: Int?,
    val mapItems : List<EquipmentItem>) : MapAction()
