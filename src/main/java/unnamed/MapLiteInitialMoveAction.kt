package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

/**
 * The map lite screen's first camera move: to [coordinates] within [visibleRegionWithZoom], with
 * the selected parking place if there is one, animated or not.
 */
data class MapLiteInitialMoveAction(
    val visibleRegionWithZoom: VisibleRegionWithZoom,
    val coordinates: MapCoordinates,
    val selectedParkingPlace: Any?,
    val isAnimated: Boolean,
) : MapLiteAction
