/*
 * Binds the deactivation rules store to a BaseViewController typed on its state and actions,
 * passing null where the profile controller passes a payload.
 */
package ru.garrotor.fedfeatureaccount.deactivationrules.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController

import unnamed.DeactivationRulesAction
import unnamed.DeactivationRulesState
import unnamed.DeactivationRulesStore
import unnamed.ComponentOwner

class DeactivationRulesViewController(
    store: DeactivationRulesStore,
) : BaseViewController<DeactivationRulesState, DeactivationRulesAction, ComponentOwner>(
    store, null
)
