/*
 * Connects SelectedParkomatStore to a ComponentView through the lifecycle-aware base controller
 * and adds no behaviour of its own; the base's second argument is null.
 */
package ru.garrotor.fedfeaturemap.selectedparkomat.internal.presentation

import ru.galnelio.corepresentation.unidirectional.view.BaseLifecycleAwareViewController
import unnamed.ComponentView
import unnamed.SelectedParkomatAction
import unnamed.SelectedParkomatState
import unnamed.SelectedParkomatStore

internal class SelectedParkomatViewController(
    store: SelectedParkomatStore
) : BaseLifecycleAwareViewController<SelectedParkomatState, SelectedParkomatAction,
        ComponentView>(store, null)
