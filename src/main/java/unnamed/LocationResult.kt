package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

/** The user's location for the nearest panel; null coordinates when location is off. */
data class LocationResult(val coordinates: MapCoordinates?)
