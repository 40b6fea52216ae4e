package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

/** Moves the map's camera to a place (UiDispatchLambda 27: the user's location). No caller builds one yet. */
interface MapInteractor {
    fun moveToLocation(coordinates: MapCoordinates)
}
