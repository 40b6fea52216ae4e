/*
 * Binds a SelectedTerminalStore to the lifecycle-aware base controller, typed on
 * SelectedTerminalState and SelectedTerminalCommand; SelectedTerminalView registers it as a
 * lifecycle observer and dispatches commands through it.
 */
package ru.garrotor.fedfeaturemap.selectedterminal.internal.presentation

import ru.galnelio.corepresentation.unidirectional.view.BaseLifecycleAwareViewController
import unnamed.ComponentView
import unnamed.SelectedTerminalCommand
import unnamed.SelectedTerminalState
import unnamed.SelectedTerminalStore

internal class SelectedTerminalViewController(store: SelectedTerminalStore) :
    BaseLifecycleAwareViewController<SelectedTerminalState, SelectedTerminalCommand, ComponentView>(
        store, null
    )
