package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

/** The user's location for sorting search results is known, or unknown (null). */
class SearchUserLocationChanged(val coordinates: MapCoordinates?) : MapSearchEvent()
