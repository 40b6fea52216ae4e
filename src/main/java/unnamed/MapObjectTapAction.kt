package unnamed

/** A map object was tapped. */
data class MapObjectTapAction(val mapObject: MapItemState) : MapAction()
