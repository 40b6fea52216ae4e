package ru.garrotor.fedfeaturevehicles.internal.presentation.controlerview

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.VehiclesAction
import unnamed.VehiclesState
import unnamed.VehiclesStore

/**
 * Unlike the edit controller, the third type argument is Any, and null is again passed as the
 * second argument.
 */
class VehiclesController(
    store: VehiclesStore
) : BaseViewController<VehiclesState, VehiclesAction, Any>(
    store = store,
    null,
) {
}
