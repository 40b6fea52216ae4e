/*
 * View controller for VehiclesState that wraps VehicleStore in BaseViewController and passes null
 * as the second argument.
 */
package ru.garrotor.fedfeaturevehicles.internal.presentation.controlerview

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.VehiclesState
import unnamed.VehicleStore
import unnamed.ComponentOwner

class VehiclesController(
    store: VehicleStore
) : BaseViewController<VehiclesState, Any, ComponentOwner>(
    store = store,
    null,
) {
}
