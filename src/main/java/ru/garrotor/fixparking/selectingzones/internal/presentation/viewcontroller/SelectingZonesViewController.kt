package ru.garrotor.fixparking.selectingzones.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.ComponentOwner
import unnamed.ReducerStore2
import unnamed.Reply
import unnamed.SelectionState

/**
 * Binds the view controller to the store it is given; the second base argument is passed as null.
 */
internal class SelectingZonesViewController(
    store: ReducerStore2
) : BaseViewController<SelectionState, Reply, ComponentOwner>(store, null)
