package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

/**
 * The state of the screen that picks a parking zone by its number: the number typed, where the user
 * is (to sort the zones found by distance), the zones found, and the last search error.
 */
data class SelectionState(
    val zoneNumber: String,
    val userLocation: MapCoordinates?,
    val zones: List<DiffItem>,
    val error: Throwable?
)
