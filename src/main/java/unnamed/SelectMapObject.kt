/*
 * Carries a selected map object together with its coordinates and selected zone.
 */
package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

internal data class SelectMapObject(
    val selectedMapObject: SelectedMapObject,
    val mapCoordinates: MapCoordinates,
    val selectedZone: String
) : MapLiteAction
