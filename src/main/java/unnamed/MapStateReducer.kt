/*
 * Turns each map screen action into the next MapLiteState, using only the previous state and the
 * action. apply is the untyped entry point: it casts both values and hands them to reduce. reduce
 * first clears the one-shot flags. It then picks a branch by the action's class and copies only
 * the fields that action touches. Last, it derives changeMapEnable by comparing the enabled switch
 * before and after.
 */
package unnamed

import com.yandex.mapkit.location.LocationStatus
import ru.galnelio.domain.entity.location.LocationPermissionStatus
import ru.galnelio.domain.entity.mapitem.MapItemType

/**
 * Holds no fields of its own, so one instance can reduce any number of states.
 */
class MapStateReducer : Reducer() {

    /**
     * Both casts are to non-null types, so a null or a value of another type throws here rather
     * than reaching reduce.
     */
    override fun apply(first: Any?, second: Any?): Any? = reduce(first as MapLiteState, second as MapLiteAction)

    /**
     * Every branch returns initState or a copy built from it, so the incoming state object is left
     * as it was.
     */
    fun reduce(state: MapLiteState, action: MapLiteAction): MapLiteState {

        // one-shot flags are reset before each action is applied (MapLiteState's fields: the item
        // handed on is intersectMapItem, the move to the user needMoveUserLocation, the zoom step
        // changeZoomByButton; below, the target zoom is zoom, the picked zone selectedZoneNumber,
        // the location's availability isMapLocationAvailable, the map's switch changeMapEnable)
        val initState = state.copy(
                intersectMapItem = null,
                isNeedInitialMove = false,
                needMoveUserLocation = false,
                isStartEvent = false,
                changeZoomByButton = false,
                mapObjectsHasLoadedNow = false
        )

        // Unknown actions fall to else and get only the flag reset. Branches that read
        // state.currentVisibleRegionWithZoom see the same value initState holds, since the reset
        // does not touch that field.
        val mapState = when (action) {

            is HideAllMapLayersAction -> initState.copy(
                allMapLayersInVisible = true,
                paidParkingLayerVisible = true
            )

            is ZoomInAction -> {
                // Zooms in by one level from the current region, e.g. 15f becomes 16f with
                // changeZoomByButton set. With no region yet, only the reset happens.
                state.currentVisibleRegionWithZoom?.let {
                    initState.copy(
                            currentVisibleRegionWithZoom = VisibleRegionWithZoom(it.visibleRegion, it.zoom + 1),
                            changeZoomByButton = true
                    )
                } ?: initState
            }

            is ZoomOutAction -> {
                // Mirror of zoom in: 15f becomes 14f.
                state.currentVisibleRegionWithZoom?.let {
                    initState.copy(
                            currentVisibleRegionWithZoom = VisibleRegionWithZoom(it.visibleRegion, it.zoom - 1),
                            changeZoomByButton = true
                    )
                } ?: initState
            }

            is MyLocationClickAction -> {
                // The my-location button sets the region's zoom to 17f and asks for a move to the
                // user. Without a region, the move is still requested and no zoom is set.
                state.currentVisibleRegionWithZoom?.let {
                    initState.copy(
                            currentVisibleRegionWithZoom = VisibleRegionWithZoom(it.visibleRegion, 17f),
                            isNeedInitialMove = true,
                            needMoveUserLocation = true)
                } ?: initState.copy(
                        isNeedInitialMove = true,
                        needMoveUserLocation = true
                )
            }

            is GpsPermissionGrantMapAction -> {
                initState.copy(
                        locationPermissionStatus = LocationPermissionStatus.GRANT
                )
            }

            is GpsPermissionDeniedMapAction -> {
                initState.copy(
                        locationPermissionStatus = LocationPermissionStatus.DENIED
                )
            }

            is LocationStatusChange -> {
                // Any status other than AVAILABLE counts as unavailable.
                initState.copy(
                        isMapLocationAvailable = action.locationStatus == LocationStatus.AVAILABLE
                )
            }

            is IsReservationParking -> initState.copy(
                    needShowBottomSheet = true
            )

            is LocationUpdatedAction -> {
                // The first fix, while no center is known, sets the center and zoom 17f with an
                // initial move. A later fix moves the map only when MoveToCenterRequestAction has
                // asked for it and allMapLayersInVisible is set, and that request is then
                // consumed.
                if (state.mapCoordinatesCenter == null) {
                    state.currentVisibleRegionWithZoom?.let {
                        initState.copy(
                                currentVisibleRegionWithZoom = VisibleRegionWithZoom(it.visibleRegion, 17f),
                                zoom = 17f,
                                mapCoordinatesCenter = action.mapCoordinates,
                                isNeedInitialMove = true
                        )
                    } ?: initState.copy(
                            zoom = 17f,
                            mapCoordinatesCenter = action.mapCoordinates,
                            isNeedInitialMove = true
                    )
                } else if (state.isNeedMoveToCenter && state.allMapLayersInVisible) {
                    initState.copy(
                            allMapLayersInVisible = false,
                            currentVisibleRegionWithZoom = state.currentVisibleRegionWithZoom?.let { VisibleRegionWithZoom(it.visibleRegion, 17f) },
                            zoom = 17f,
                            mapCoordinatesCenter = action.mapCoordinates,
                            isNeedInitialMove = true,
                            isNeedMoveToCenter = false
                    )
                } else {
                    // Any other fix leaves the map where it is.
                    initState
                }
            }

            is DisplayHybridMap -> {
                initState.copy(
                        isHybridMapTypeVisible = action.show)
            }

            is DisableMapAction -> {
                initState.copy(
                        mapEnabled = false
                )
            }

            is EnableMapAction -> {
                initState.copy(
                        mapEnabled = true
                )
            }

            is MoveToCenterRequestAction -> {
                // Only records the request. The move happens on the next LocationUpdatedAction
                // that meets the conditions above, unless ZoneZoomAction or SelectMapObject clears
                // it first.
                initState.copy(
                        isNeedMoveToCenter = true
                )
            }

            is SelectedMapObjectChanged -> {
                // A null selectedMapObject keeps the previous selection and only takes the region
                // from the action.
                action.selectedMapObject?.let {
                    initState.copy(
                            selectedMapObject = it,
                            currentVisibleRegionWithZoom = action.visibleRegionWithZoom
                    )
                } ?: initState.copy(
                        currentVisibleRegionWithZoom = action.visibleRegionWithZoom
                )
            }

            is ClusterClickedAction -> {
                // A cluster tap sets the fixed zoom 12f and hands the cluster's item on. With no
                // region, the tap changes nothing.
                state.currentVisibleRegionWithZoom?.let {
                    initState.copy(
                            currentVisibleRegionWithZoom = VisibleRegionWithZoom(it.visibleRegion, 12f),
                            intersectMapItem = action.mapItem
                    )
                } ?: initState
            }

            is NotClusterClicked -> {
                val selectedMapObject = initState.selectedMapObject
                if (selectedMapObject != null &&
                        selectedMapObject.selectedMapObjectId == action.mapItem.entityId) {

                    initState.copy(
                            selectedMapObject = SelectedMapObject(
                                    selectedMapObjectId = action.mapItem.entityId,
                                    selectedMapObjectType = action.mapItem.type)
                    )
                } else {
                    initState.copy(
                            selectedMapObject = SelectedMapObject(
                                    selectedMapObjectId = action.mapItem.entityId,
                                    selectedMapObjectType = action.mapItem.type)
                    )
                }
            }

            is MapItemUpdate -> {
                initState.copy(
                        mapItems = action.mapItems
                )
            }

            is ZoomToMapItemAction -> {
                // One level up, like zoom in, and also hands the item on.
                state.currentVisibleRegionWithZoom?.let {
                    initState.copy(
                            currentVisibleRegionWithZoom = VisibleRegionWithZoom(it.visibleRegion, it.zoom + 1),
                            intersectMapItem = action.mapItem
                    )
                } ?: initState
            }

            is ZoneZoomAction -> {
                // The zone's coef becomes both zoom and the region's zoom. The region stays null
                // if none was known.
                initState.copy(
                        allMapLayersInVisible = false,
                        currentVisibleRegionWithZoom = initState.currentVisibleRegionWithZoom?.let { VisibleRegionWithZoom(
                                it.visibleRegion, action.coef) },
                        zoom = action.coef,
                        commonZoneId = action.commonZoneId,
                        isNeedMoveToCenter = false
                )
            }

            is HidePaidParkingLayerAction -> {
                initState.copy(
                        paidParkingLayerVisible = false
                )
            }

            is CenterMapAction -> {
                initState.copy(
                        zoom = action.zoom,
                        mapCoordinatesCenter = action.mapCoordinates
                )
            }

            is StartEventOnMap -> {
                // isNeedStartAnimation and isEnabledMapKit stay set afterwards, since the reset
                // clears only isStartEvent.
                initState.copy(
                        isStartEvent = true,
                        isNeedStartAnimation = true,
                        isEnabledMapKit = true
                )
            }

            // The parkings are loaded (ParkingsLoadedActionSource, through ResultMapper.parkingsLoaded).
            is SupplierSingleton -> initState.copy(mapObjectsHasLoadedNow = true, mapObjectsLoaded = true)

            is OnMapTap -> {
                // A map tap clears the selection, except for a parking with reservation, which
                // stays selected.
                if (initState.selectedMapObject?.selectedMapObjectType == MapItemType.PARKING_WITH_RESERVATION) {
                    initState
                } else {
                    initState.copy(selectedMapObject = null)
                }
            }

            is SelectMapObjectEnd -> initState.copy(selectedMapObject = null)

            is SelectMapObject -> {
                // Selecting an object centres on its coordinates at zoom 17f, shows the layers
                // again and cancels any pending move to center.
                initState.copy(
                        allMapLayersInVisible = false,
                        selectedMapObject = action.selectedMapObject,
                        zoom = 17f,
                        mapCoordinatesCenter = action.mapCoordinates,
                        isNeedMoveToCenter = false,
                        selectedZoneNumber = action.selectedZone
                )
            }

            is BackFromDetail -> initState.copy(selectedZoneNumber = "")

            else -> initState
        }

        // changeMapEnable is true only for an action that flips mapEnabled. With mapEnabled true,
        // DisableMapAction gives true and a second DisableMapAction gives false. initState keeps
        // the old mapEnabled, so the comparison is with the previous state.
        return mapState.copy(
                changeMapEnable = mapState.mapEnabled != initState.mapEnabled
        )

    }

}
