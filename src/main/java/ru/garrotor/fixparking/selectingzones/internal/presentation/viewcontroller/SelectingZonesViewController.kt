/*
 * Binds the selecting-zones store to the shared base view controller, typed by SelectionState,
 * Reply and ComponentOwner, with null as the second argument.
 */
package ru.garrotor.fixparking.selectingzones.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.ComponentOwner
import unnamed.SelectingZonesStore
import unnamed.Reply
import unnamed.SelectionState

internal class SelectingZonesViewController(
    store: SelectingZonesStore
) : BaseViewController<SelectionState, Reply, ComponentOwner>(store, null)
