package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

/** Перейти к адресу */
class MapLocationAction(val location: MapCoordinates) : MapAction()
