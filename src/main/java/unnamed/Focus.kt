package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

/** Selects a map object and moves the camera to it. */
class Focus(val selectedMapObject: SelectedMapObject, val location: MapCoordinates) : MapAction()
