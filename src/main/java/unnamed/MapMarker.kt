package unnamed

/**
 * A point drawn on the map for a map item ([item]): its id, place, kind of mark ([markerType]:
 * 1 a line, 2 a point, 3 a point drawn at middle zoom, 4 one that is never redrawn on its own)
 * and whether it is selected ([state]).
 */
class MapMarker(
    val id: String,
    val latitude: Double,
    val longitude: Double,
) {
    /** The map item that the marker stands for. */
    var item: Any? = null

    var markerType: Int = 2

    var state: MarkerState = MarkerState.DEFAULT

    /** The same as [markerType]. */
    var kind: Int
        get() = markerType
        set(value) {
            markerType = value
        }

    /** The same as [item]. */
    val data: Any?
        get() = item

    /** The same as [item]. */
    val userData: Any?
        get() = item

    /** The map objects drawn for the marker besides its placemark (its line, its places). */
    val relativeObjects: MutableList<Any> = mutableListOf()
}
