package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

/** Where the map was last shown: the coordinates are kept in [cache] for as long as the app runs. */
class MapPositionRepository {

    val cache = Cache()

    class Cache {
        @Volatile
        var coordinates: MapCoordinates? = null
    }
}
