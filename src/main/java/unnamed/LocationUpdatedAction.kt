package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

/** A new fix of the user's location. */
data class LocationUpdatedAction(val mapCoordinates: MapCoordinates) : MapLiteAction
