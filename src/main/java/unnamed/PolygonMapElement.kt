package unnamed

/** A parking zone drawn as a polygon: its outer ring, in world coordinates. */
class PolygonMapElement(@JvmField val coordinates: ArrayList<WorldCoordinate?>) : MapElement()
