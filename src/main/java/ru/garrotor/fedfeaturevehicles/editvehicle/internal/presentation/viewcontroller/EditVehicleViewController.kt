/*
 * Binds EditVehicleStore to a view as a BaseViewController over EditVehicleState, with null as the
 * second constructor argument.
 */
package ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.ComponentOwner
import unnamed.EditVehicleState
import unnamed.EditVehicleStore

class EditVehicleViewController(
    store: EditVehicleStore
) : BaseViewController<EditVehicleState, Any, ComponentOwner>(
    store = store,
    null,
)
