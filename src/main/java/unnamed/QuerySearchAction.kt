package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

/**
 * A map search query as MultiFunction1 1 reads it: the searched text ([action]) and where the
 * map search looks ([isMapSearch], the coordinates that MapSearchQuery takes).
 */
class QuerySearchAction(val action: String, val isMapSearch: MapCoordinates?)
