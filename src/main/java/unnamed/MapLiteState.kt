package unnamed

import ru.galnelio.domain.entity.location.LocationPermissionStatus
import ru.galnelio.domain.entity.mapitem.MapItem
import ru.galnelio.domain.entity.mapobject.MapCoordinates

/**
 * Immutable snapshot of the map screen; isMapLocationAvailable is nullable, so null is a third
 * state separate from false, and selectedZoneNumber is a non-null String rather than optional.
 */
data class MapLiteState(
	val isFirstLaunchMap: Boolean,
	val isNeedUpdateGeojson: Boolean,
	val locationPermissionStatus: LocationPermissionStatus,
	val isMapLocationAvailable: Boolean?,
	val isEnabledMapKit: Boolean,
	val mapEnabled: Boolean,
	val changeMapEnable: Boolean,
	val mapItems: List<MapItem>,
	val intersectMapItem: MapItem?,
	val selectedMapObject: SelectedMapObject?,
	val currentVisibleRegionWithZoom: VisibleRegionWithZoom?,
	val zoom: Float,
	val mapCoordinatesCity: MapCoordinates?,
	val mapCoordinatesCenter: MapCoordinates?,
	val needMoveUserLocation: Boolean,
	val isClickLocation: Boolean,
	val isNeedInitialMove: Boolean,
	val mapObjectsHasLoadedNow: Boolean,
	val mapObjectsLoaded: Boolean,
	val changeZoomByButton: Boolean,
	val isNeedMoveToLastCoordinates: Boolean,
	val parkingPlacesEnabled: Boolean,
	val selectedZoneNumber: String
)
