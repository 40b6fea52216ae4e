/*
 * Passes toggle events from a HandicappedCheckedListener on to the base controller. Each onToggle
 * call goes through dispatchToggle, which wraps the value in a HandicappedCheckedAction and
 * dispatches it.
 */
package ru.garrotor.fedfeaturemap.legend.internal.presentation.viewcontroller

import ru.galnelio.corepresentation.unidirectional.BaseViewController
import unnamed.ComponentOwner
import unnamed.DefaultScreenBase
import unnamed.HandicappedCheckedAction
import unnamed.HandicappedCheckedListener
import unnamed.LegendState
import unnamed.LegendStore
import unnamed.ToggleHandler

internal class LegendViewController(
    store: LegendStore,
    listener: HandicappedCheckedListener,
) : BaseViewController<LegendState, DefaultScreenBase, ComponentOwner>(
    store, null
), ToggleHandler {
    init {
        // The controller registers itself as the listener's delegate here, so it receives toggles
        // as soon as it is built.
        listener.delegate = this
    }

    override fun dispatchToggle(toggle: Boolean?) {
        dispatch(HandicappedCheckedAction(toggle as Boolean))
    }

    override fun onToggle(toggle: Boolean?) {
        dispatchToggle(toggle)
    }
}
