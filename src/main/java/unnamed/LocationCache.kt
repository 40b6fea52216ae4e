package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

/** The last location the app has seen, kept in memory for as long as the process lives. */
class LocationCache {

    @Volatile
    var lastLocation: MapCoordinates? = null
}
