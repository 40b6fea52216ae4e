package unnamed

/** A rectangle of the world by its bounds in degrees (such as a map tile's bounds). */
data class ScreenRect2(
    val minLat: Double,
    val maxLat: Double,
    val minLon: Double,
    val maxLon: Double,
)
