package unnamed

import ru.galnelio.domain.entity.location.LocationPermissionStatus
import ru.galnelio.domain.entity.mapitem.MapItem
import ru.galnelio.domain.entity.mapobject.MapCoordinates
import ru.galnelio.domain.entity.search.SearchObjectType

/**
 * Immutable snapshot of the map screen; nullable flags such as location availability and
 * congestion mean the value is not yet known, distinct from false. Being a data class, copy() is
 * the way to derive the next state while keeping every other field unchanged.
 */
data class MapState(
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
    val needRefreshTiles: Boolean,
    val mapObjectsHasLoadedNow: Boolean,
    val mapObjectsLoaded: Boolean,
    val changeZoomByButton: Boolean,
    val isNeedMoveToLastCoordinates: Boolean,
    val isCongestionEnabled: Boolean?,
    val isHandicappedFilterEnabled: Boolean,
    val searchObjectType: SearchObjectType,
    val parkingPlacesEnabled: Boolean,
    val paddingLogoMap: Int,
) : BaseState() {

    /**
     * One-shot notices for the screen (such as a changed congestion setting). They are not part
     * of copy(): the reducer adds them to the state it returns, and the screen reads them once.
     */
    val stateItems: MutableList<MapStateItem> = mutableListOf()

    fun addItem(item: MapStateItem) {
        stateItems.add(item)
    }
}
