package unnamed

import ru.galnelio.domain.entity.location.LocationPermissionStatus
import ru.galnelio.domain.entity.mapitem.MapItem

/**
 * Filters of (state, action) that pick when the map screen's store ([MapState]) runs its effects
 * and bind sources: each reacts to the action it handles (a search, a tap on the map or on a
 * reservation, a map object picked by the app or the user, a changed filter, region or location
 * status, the city's location known), or to the state asking for fresh geo data.
 */
object MapStoreKey {

    private fun action(test: (Any?) -> Boolean): (Any?, Any?) -> Boolean = { _, action -> test(action) }

    @JvmField val search = action { it is SearchAction }
    @JvmField val mapClicked = action { it is MapTapEvent }
    @JvmField val clickReservation = action { it is ReservationAction }
    @JvmField val mapObjectSelect = action { it is MapAction.ParkingSelected }
    @JvmField val selectedMapObjectProgrammatically = action { it is MapItemsState2 }
    @JvmField val handicappedFilterChangedSource = action { it is HandicappedFilterChanged }
    /** A reservation's point is checked against the map's objects (its effect reads ReservationCheck). */
    @JvmField val calcMapIntersectSource = action { it is ReservationCheck }

    /** The camera moved (or the categories changed): the map items are loaded for the visible region. */
    @JvmField val mapItems = action { it is VisibleRegionChange }
    @JvmField val locationPermission = action { it is LocationStatusChange }
    @JvmField val needMoveToCityLocationSource = action { it is MapLocationKnownAction }
    @JvmField val filterUpdateGeoJsonSource: (Any?, Any?) -> Boolean =
        { state, _ -> state is MapState && state.isNeedUpdateGeojson }

    /**
     * The map is on and has no centre yet: the city's start location is fetched (it comes back as
     * [MapLocationKnownAction]). A map view made again (back from the search) keeps its camera.
     */
    @JvmField val getCityLocation: (Any?, Any?) -> Boolean = { state, action ->
        action is MapYandexMapHaveEnabledAction && state is MapState && state.mapCoordinatesCenter == null
    }

    /** The map is on: the actual city's config is (re)loaded, as the lite map does at its start. */
    @JvmField val actualCity = action { it is MapYandexMapHaveEnabledAction }

    /**
     * The location status changed while the permission is denied and the map has no centre yet: the
     * camera goes to the city's centre (shown again, the map keeps its camera).
     */
    @JvmField val centerCitySource: (Any?, Any?) -> Boolean = { state, action ->
        action is LocationStatusChange && state is MapState &&
            state.locationPermissionStatus == LocationPermissionStatus.DENIED && state.mapCoordinatesCenter == null
    }

    @JvmField val moveToLocation = action { it is MapCoordinatesAction }

    /** Moves the camera to the asked coordinates, keeping the zoom that the map has. */
    @JvmField val moveToLocationLoader: (Any?, Any?) -> Any? = { state, action ->
        MapMoveCameraAction((state as MapState).zoom, (action as MapCoordinatesAction).coordinates)
    }

    /** A tapped marker that stands for a map item selects that item. */
    @JvmField val mapItemSource = action { it is MarkerEvent && it.marker.item is MapItem }

    @JvmField val mapItemAction: (Any?, Any?) -> Any? = { _, action ->
        MapItemState((action as MarkerEvent).marker.item as MapItem)
    }

    /** The item selected by the tap is opened: TaggedDispatcher 17 answers OpenMapItemAction for it. */
    @JvmField val mapObjectTap = action { it is MapItemState }

    @JvmField val mapObjectTapAction: (Any?, Any?) -> Any? = { _, action ->
        CreatedObservable(TaggedDispatcher(MapObjectTapAction(action as MapItemState), 17), 2)
    }

    /** The user asked for a refresh: the geo data is loaded again whatever its version. */
    @JvmField val forcingUpdateGeoJsonSource = action { it is MapRefreshAction }

    @JvmField val legendClick = action { it is OpenParkingLegend }

    /** A map object's panel was closed (the map coordinator's events): its marker is deselected. */
    @JvmField val mapObjectDeselectSource = action { it is ParkomatSelected || it is TerminalSelected || it is ReservationSelected }

    @JvmField val mapObjectDeselectAction: (Any?, Any?) -> Any? = { _, _ -> Sync }

    /** A parkomat picked on the map (its card or its marker), or a tapped map item to open. */
    @JvmField val clickMapObject = action { it is OpenParkomatAction || it is ParkomatClickAction || it is OpenMapItemAction }
}
