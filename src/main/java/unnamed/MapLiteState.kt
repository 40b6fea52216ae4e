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
	val selectedZoneNumber: String,
	// What the light map's reducer (MapStateReducer) keeps besides: the map's layers hidden, the
	// paid parking layer shown, the hybrid map shown, the zone zoomed to, a move to the centre
	// asked, the map's start event and its animation, the bottom sheet asked for.
	val allMapLayersInVisible: Boolean = false,
	val paidParkingLayerVisible: Boolean = true,
	val isHybridMapTypeVisible: Boolean = false,
	val commonZoneId: String = "",
	val isNeedMoveToCenter: Boolean = false,
	val isStartEvent: Boolean = false,
	val isNeedStartAnimation: Boolean = false,
	val needShowBottomSheet: Boolean = false
)
