package ru.garrotor.fedfeaturemap.maplite.internal.presentation.viewcontroller

import com.yandex.mapkit.location.Location
import com.yandex.mapkit.map.VisibleRegion
import ru.galnelio.corepresentation.unidirectional.BaseViewController
import ru.galnelio.domain.entity.mapobject.MapCoordinates

import unnamed.ActionEventRelay
import unnamed.ComponentOwner
import unnamed.DraggableListenersModificator
import unnamed.ListenerMulticaster
import unnamed.BackFromDetail
import unnamed.BackPressedEvent
import unnamed.OpenSelectingZonesAction
import unnamed.LocationUpdatedAction
import unnamed.MapLiteAction
import unnamed.MyLocationClickAction
import unnamed.ZoomInAction
import unnamed.ZoomOutAction
import unnamed.MapLiteState
import unnamed.MapLiteStore
import unnamed.MultiStateHelper
import unnamed.SelectedMapObjectChanged
import unnamed.VisibleRegionWithZoom

internal class MapLiteViewController(
    store: MapLiteStore,
    private val draggableListenersModificator: DraggableListenersModificator,
    private val actionSource: ActionEventRelay,
    mapLiteStatePayload: MultiStateHelper
) : BaseViewController<MapLiteState, MapLiteAction, ComponentOwner>(
    store,
    mapLiteStatePayload
) {

    /**
     * Casts draggableListenersModificator to ListenerMulticaster, so it throws ClassCastException
     * if another implementation is injected. The relay is added on every resume and removal is not
     * shown, so repeated resumes can register it more than once.
     */
    override fun onResumed() {
        (draggableListenersModificator as ListenerMulticaster).addListener(actionSource)
    }

    fun onLocationClick() = dispatch(MyLocationClickAction)

    fun onZoomInClick() = dispatch(ZoomInAction)

    fun onZoomOutClick() = dispatch(ZoomOutAction)

    fun onBackClick() = dispatch(BackPressedEvent)

    /** The zone field's clear button: no zone is selected any more. */
    fun onClearClick() = dispatch(BackFromDetail)

    /** A tap on the zone field opens the zone selection. */
    fun onEditTextClick() = dispatch(OpenSelectingZonesAction)

    /** The camera stopped moving: the store gets the region now shown and its zoom. */
    fun onMapMoved(visibleRegion: VisibleRegion, zoom: Float) =
        dispatch(SelectedMapObjectChanged(null, VisibleRegionWithZoom(visibleRegion, zoom)))

    /** A new fix of the user's location from the map's location manager. */
    fun onLocationUpdated(location: Location) =
        dispatch(LocationUpdatedAction(MapCoordinates(location.position.latitude, location.position.longitude)))
}
