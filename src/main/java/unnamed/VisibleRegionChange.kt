/*
 * Map action describing a new visible region and center, with optional category id lists, a
 * selected object and a flag for category or reservation changes.
 */
package unnamed

import ru.galnelio.domain.entity.mapobject.MapCoordinates

internal data class VisibleRegionChange private constructor(
    val visibleRegionWithZoom: VisibleRegionWithZoom,
    val mapCenterCoordinates: MapCoordinates,
    val currentCategoryIds: List<Int>?,
    val defaultCategoryIds: List<Int>?,
    val selectedMapObject: SelectedMapObject?,
    val isChangeCategoryOrReservationId: Boolean
) : MapAction() {

  /**
   * Both category id lists are always null when built through this constructor.
   */
  constructor(
      visibleRegionWithZoom: VisibleRegionWithZoom,
      mapCenterCoordinates: MapCoordinates,
      selectedMapObject: SelectedMapObject?,
      isChangeCategoryOrReservationId: Boolean
  ) : this(
      visibleRegionWithZoom,
      mapCenterCoordinates,
      null,
      null,
      selectedMapObject,
      isChangeCategoryOrReservationId)
}
