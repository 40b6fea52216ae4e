package unnamed

import ru.galnelio.domain.entity.mapobject.Location

/**
 * An item that can be ordered by its distance from the user (a search result): where it is, and
 * the distance to it once computed, in meters.
 */
interface BaseDistance {
    val location: Location?
    var distance: Int?
}
