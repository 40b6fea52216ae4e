package ru.garrotor.fedfeaturelegalentity.selectingorganisation.internal.viewcontroler

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.BaseStore
import unnamed.ComponentOwner
import unnamed.VehicleState

/**
 * Binds the organisation choice store to the view (the screen renders a [VehicleState]); the
 * screen dispatches its back action and the organisation picks, so any action is taken.
 */
class SelectingOrganisationController(store: BaseStore) :
    BaseViewController<VehicleState, Any, ComponentOwner>(store, null)
