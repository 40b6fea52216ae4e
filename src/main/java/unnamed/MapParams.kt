package unnamed

/**
 * What the map's bounds are computed from (TaskCallable 5, MapBoundsMapper): the camera's [zoom]
 * and the latitudes and longitudes of the points that the bounds must hold.
 */
class MapParams(
    val zoom: Float,
    val latitudes: List<Double>,
    val longitudes: List<Double>
)
