/*
 * A reply that carries the last user location, which may be null.
 */
package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

data class LastUserLocation(val location: MapCoordinates?): Reply()
