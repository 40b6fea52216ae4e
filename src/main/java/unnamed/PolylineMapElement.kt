package unnamed

/** A street parking drawn as a line: its points, in world coordinates. */
class PolylineMapElement(@JvmField val coordinates: ArrayList<WorldCoordinate?>) : MapElement()
