package unnamed

/** A point of the world (degrees) that the map's shapes are made of. */
data class WorldCoordinate(
    val latitude: Double,
    val longitude: Double,
)
