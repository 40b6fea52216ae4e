package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

/** Перейти к адресу */
class MapLocationAction2(val location: MapCoordinates) : MapAction()
