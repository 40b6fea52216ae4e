/*
 * Ties SelectAbonementStore to the shared BaseViewController base with nothing of its own; the
 * base gets the store and null as arguments.
 */
package ru.garrotor.fedfeatureabonement.selectabonement.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController

import unnamed.ComponentOwner
import unnamed.SelectAbonementState
import unnamed.SelectAbonementStore

internal class SelectAbonementViewController(
    store: SelectAbonementStore,
) : BaseViewController<SelectAbonementState, Any, ComponentOwner>(store, null)
