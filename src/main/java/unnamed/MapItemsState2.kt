package unnamed

/**
 * A null groupId is allowed; the items list is held as given.
 */
class MapItemsState2(
    val groupId: Int?,
    val mapItems : List<EquipmentItem>) : MapAction()
