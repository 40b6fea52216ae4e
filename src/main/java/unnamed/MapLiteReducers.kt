package unnamed

import kotlin.jvm.internal.Lambda

import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.entity.location.LocationPermissionStatus
import ru.galnelio.domain.entity.mapitem.MapItem
import ru.galnelio.domain.entity.mapitem.MapItemType
import ru.galnelio.domain.entity.mapobject.MapCoordinates

/**
 * Reducers and filters of the map, lite map and nearest screens; [kind] selects the one an instance runs.
 */
class MapLiteReducers(@JvmField val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Runs only for kinds 20, 22 and 25; any other kind falls to the enabled action, and a
     * mismatched action type throws ClassCastException.
     */
    fun reduceLite(state: MapLiteState, action: MapLiteAction): ReactiveStream {
        return when (kind) {
            // A tapped marker's item: a cluster is zoomed into, any other item is selected.
            20 -> if (action is OnMarkerClicked) {
                val item = action.marker.item as MapItem
                ReactiveStream.just(
                    if (item.type == MapItemType.CLUSTER || item.type == MapItemType.PARKING_CLUSTER) ClusterClickedAction(item)
                    else NotClusterClicked(item)
                )
            } else {
                val moveAction = action as MapLiteInitialMoveAction
                ReactiveStream.just(
                    MapLiteInitialMoveAction(
                        moveAction.visibleRegionWithZoom,
                        moveAction.coordinates,
                        state.selectedMapObject,
                        false
                    )
                )
            }
            22 -> {
                val locationAction = action as CityLocationKnownEvent
                ReactiveStream.just(CenterMapAction(locationAction.zoom, locationAction.location))
            }
            else -> ReactiveStream.just(MapLiteYandexMapHaveEnabledAction)
        }
    }

    fun reduceMap(state: MapState, action: MapAction): ReactiveStream {
        return when (kind) {
            0 -> {
                val locationAction = action as MapLocationKnownAction
                ReactiveStream.just(MapMoveCameraAction(locationAction.zoom, locationAction.location))
            }
            // With no visible region yet, emits IdentityMapper instead of a camera move.
            2 -> state.currentVisibleRegionWithZoom?.let { regionWithZoom ->
                val coordinates: MapCoordinates = VisibleRegionUtils.center(regionWithZoom.visibleRegion)
                ReactiveStream.just(VisibleRegionChange(regionWithZoom, coordinates, null, false))
            } ?: ReactiveStream.just(MapAction.None)
            else -> ReactiveStream.just(MapYandexMapHaveEnabledAction)
        }
    }

    fun filterLite(state: MapLiteState, action: MapLiteAction): Boolean {
        return when (kind) {
            7 -> action is BackPressedEvent
            8 -> action is MapLiteReloadAction || action is MapLiteRetryAction
            // The map is on and its view has just been made (InitEvent, sent once per map view, as
            // the map's Sheet): the light map state starts enabled, so a change never comes at start.
            10 -> state.mapEnabled && action is InitEvent
            11 -> action is PermissionRequestedEvent || action is PermissionGrantedEvent
            12 -> action is OnMapTap
            // Kinds 14 and 19 split one action type by isAnimated, so each move reaches exactly
            // one of them.
            // A tapped marker that stands for a map item (MapItemSideEffect, as the full map's takes MarkerEvent).
            14 -> action is MapLiteInitialMoveAction && !action.isAnimated ||
                action is OnMarkerClicked && action.marker.item is MapItem
            15 -> action is PermissionRequestedEvent
            16 -> action is SelectedMapObjectChanged
            // Location counts as unavailable when permission is DENIED or isLocationEnabled is
            // exactly false; null means unknown and blocks.
            17 -> {
                // Passes only when the light map starts (StartEventOnMap, at each start of the
                // screen, as the map's check on ModeChange), not on its own answers.
                // Passes only while location is denied or known to be switched off
                if (action !is StartEventOnMap) {
                    false
                } else if (state.locationPermissionStatus != LocationPermissionStatus.DENIED &&
                    state.isMapLocationAvailable != false
                ) {
                    false
                } else {
                    // Passes only once tiles, zones and the map are all ready (tiles: mapObjectsLoaded,
                    // zones: mapEnabled, map: isEnabledMapKit).
                    state.mapObjectsLoaded && state.mapEnabled && state.isEnabledMapKit
                }
            }
            // The parkings are loaded (mapObjectsLoaded): in this reduction (mapObjectsHasLoadedNow), or before a
            // camera move ends (SelectedMapObjectChanged): the pin of the region then shown is checked.
            // A tap on a line (OnPolylineClicked): the point tapped is checked.
            18 -> (state.mapObjectsHasLoadedNow || action is SelectedMapObjectChanged || action is OnPolylineClicked) && state.mapObjectsLoaded
            19 -> action is MapLiteInitialMoveAction && action.isAnimated
            21 -> action is CityLocationKnownEvent &&
                state.locationPermissionStatus == LocationPermissionStatus.DENIED &&
                state.mapObjectsLoaded &&
                state.isEnabledMapKit
            // The location button was clicked (isClickLocation) while the permission is denied.
            23 -> state.isClickLocation &&
                state.locationPermissionStatus == LocationPermissionStatus.DENIED
            // Kind 24: the map is on (the answer of kind 10's effect): the city's location is fetched,
            // as the map's getCityLocation on MapYandexMapHaveEnabledAction.
            else -> action is MapLiteYandexMapHaveEnabledAction
        }
    }

    fun filterMap(state: MapState, action: MapAction): Boolean {
        return when (kind) {
            // Passes either when the map starts (ModeChange, at each start of the screen) or on the
            // location button's click (isClickLocation, set with needMoveUserLocation).
            1 -> action is ModeChange || state.isClickLocation
            // The location button was clicked (isClickLocation) while the permission is denied.
            3 -> state.isClickLocation &&
                state.locationPermissionStatus == LocationPermissionStatus.DENIED
            4 -> action is MapRefreshAction
            // The map is on and its view has just been made (Sheet, sent once per map view): the map
            // starts (its city and the city's location are loaded). The map state starts enabled, so
            // a change of mapEnabled never comes at the start.
            else -> state.mapEnabled && action is Sheet
        }
    }

    fun filterNearest(state: MapState2, action: Any?): Boolean {
        return when (kind) {
            26 -> action is NearestReservationAction.OnMenuClick
            27 -> action is NearestReservationAction.OnVehiclesClick
            else -> action is NearestReservationAction.OnItemClick
        }
    }

    /**
     * Dispatches by kind; the groups here must match the kinds each helper's when handles, or the
     * helper's else branch answers silently.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0, 2, 6 -> reduceMap(p1 as MapState, p2 as MapAction)
            1, 3, 4, 5 -> filterMap(p1 as MapState, p2 as MapAction)
            7, 8, 10, 11, 12, 14, 15, 16, 17, 18, 19, 21, 23, 24 ->
                filterLite(p1 as MapLiteState, p2 as MapLiteAction)
            9 -> {
                val oldCity = p1 as City
                val newCity = p2 as City
                // True when the map-kit flag is equal in both cities, so a change of city with the
                // same flag can be treated as no change.
                oldCity.features.map.isMapKitEnabled == newCity.features.map.isMapKitEnabled
            }
            13 -> {
                p1 as MapLiteState
                val action = p2 as MapLiteAction
                action as OnMapTap
                // Kind 13 has no filter; the action is cast to OnMapTapAction, so any other tap
                // type throws.
                CreateSource(OnSubscribeBlock(action, 17), 2)
            }
            20, 22, 25 -> reduceLite(p1 as MapLiteState, p2 as MapLiteAction)
            // The nearest store's handlers see every action of the store (its sources' too).
            26, 27, 28 -> filterNearest(p1 as MapState2, p2)
            // A tap on the light map's zone field opens the zone selection.
            30 -> p2 is OpenSelectingZonesAction
            else -> {
                p1 as MapState2
                val action = p2 as NearestReservationAction
                // Every unlisted kind, including 29, lands here and expects NearestState and
                // NearestAction.
                CreateSource(OnSubscribeBlock(action, 18), 2)
            }
        }
    }

    /**
     * Each field's number must agree with a branch in invoke; reordering the numbers changes which
     * logic runs.
     */
    companion object {
        @JvmField val needMoveToCityLocationAction = MapLiteReducers(0)
        @JvmField val requestLocationSettingsSource = MapLiteReducers(1)
        @JvmField val redrawMapObjectsAction = MapLiteReducers(2)
        @JvmField val requestLocationPermissionsSource = MapLiteReducers(3)
        @JvmField val redrawMapObjectsSource = MapLiteReducers(4)
        @JvmField val yandexMapHaveEnabledSource = MapLiteReducers(5)
        @JvmField val yandexMapHaveEnabledAction = MapLiteReducers(6)
        @JvmField val liteBackPressedFilter = MapLiteReducers(7)
        @JvmField val GeoJsonUpdateCompleteCheckTrigger = MapLiteReducers(8)
        @JvmField val mapKitFlagUnchanged = MapLiteReducers(9)
        @JvmField val mapEnabledSet = MapLiteReducers(10)
        @JvmField val checkLocationPermission = MapLiteReducers(11)
        @JvmField val mapClickedValidation = MapLiteReducers(12)
        @JvmField val noClickTracker = MapLiteReducers(13)
        @JvmField val iLoadCityItems = MapLiteReducers(14)
        @JvmField val RequestPermissionTrigger = MapLiteReducers(15)
        @JvmField val GetItemCityParamsFromMap = MapLiteReducers(16)
        @JvmField val checkLocationEnabled = MapLiteReducers(17)
        @JvmField val GetNewItemsForIntersect = MapLiteReducers(18)
        @JvmField val liteAnimatedMoveFilter = MapLiteReducers(19)
        @JvmField val unitLoadItems = MapLiteReducers(20)
        @JvmField val GetMoveToCityLocationTrigger = MapLiteReducers(21)
        @JvmField val MoveToLocation = MapLiteReducers(22)
        @JvmField val GetLocationCityTrigger = MapLiteReducers(23)
        @JvmField val getCityLocationTrigger = MapLiteReducers(24)
        @JvmField val fromIEffectToIAction = MapLiteReducers(25)
        @JvmField val menuClick = MapLiteReducers(26)
        @JvmField val vehiclesClick = MapLiteReducers(27)
        @JvmField val clickItem = MapLiteReducers(28)
        @JvmField val clickItemEffect = MapLiteReducers(29)
        @JvmField val openSelectingZones = MapLiteReducers(30)
    }
}
