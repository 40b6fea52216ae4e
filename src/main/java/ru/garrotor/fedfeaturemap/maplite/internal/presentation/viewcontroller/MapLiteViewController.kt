package ru.garrotor.fedfeaturemap.maplite.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController

import unnamed.ActionEventRelay
import unnamed.ComponentOwner
import unnamed.DraggableListenersModificator
import unnamed.ListenerMulticaster
import unnamed.MapAction2
import unnamed.MapLiteState
import unnamed.MapLiteStore
import unnamed.MultiStateHelper

internal class MapLiteViewController(
    store: MapLiteStore,
    private val draggableListenersModificator: DraggableListenersModificator,
    private val actionSource: ActionEventRelay,
    mapLiteStatePayload: MultiStateHelper
) : BaseViewController<MapLiteState, MapAction2, ComponentOwner>(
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
}
