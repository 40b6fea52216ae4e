/*
 * Connects the map store and the multi-state helper to the shared base view controller. It fixes
 * the controller's types to MapState, MapAction and ComponentOwner, and adds no behaviour of its
 * own.
 */
package ru.garrotor.fedfeaturemap.map.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.BootstrappedStore
import unnamed.ComponentOwner
import unnamed.MapAction
import unnamed.MapState
import unnamed.MultiStateHelper

class MapViewController(
    store: BootstrappedStore,
    mapStatePayload: MultiStateHelper,
) : BaseViewController<MapState, MapAction, ComponentOwner>(
    store,
    mapStatePayload
)
