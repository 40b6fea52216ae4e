/*
 * Handles taps on the vehicles screen, and the index fixed at construction chooses which event
 * goes to the fragment's view controller. Index 0 dispatches a VehicleHolder with no vehicle.
 * Indices 1 and 2 and any unlisted index dispatch BackEvent, and index 1 first sets the toolbar's
 * left icon to the back arrow. Index 3 depends on selection mode: in it, the selected vehicles are
 * removed, and outside it, selection is finished.
 */
package unnamed

import android.view.View

import java.util.ArrayList

import ru.garrotor.fedfeaturevehicles.internal.presentation.ui.fragment.VehiclesFragment

class VehiclesClickListener(val fragment: VehiclesFragment, val index: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                val initialIndex = VehiclesFragment.INITIAL_INDEX
                fragment.viewController.dispatch(VehicleHolder(null))
            }
            1 -> {
                val initialIndex = VehiclesFragment.INITIAL_INDEX
                // The ?. operator skips the icon change when there is no toolbar, and BackEvent is
                // dispatched either way.
                fragment.toolbar?.leftIcon =
                    fragment.requireContext()
                        .drawable(DrawableIds.ic_arrow_back)

                fragment.viewController.dispatch(BackEvent)
            }
            2 -> {
                val initialIndex = VehiclesFragment.INITIAL_INDEX
                fragment.viewController.dispatch(BackEvent)
            }
            3 -> {
                val initialIndex = VehiclesFragment.INITIAL_INDEX
                if (fragment.inSelectionMode) {
                    // Keep only the vehicles that are not selected, as unselected entries.
                    fragment.viewController.dispatch(
                        VehiclesUpdated(
                            ArrayList(
                                fragment.adapter.items.filterNot { it.selected }
                                    .map {
                                        // For example, items A (selected), B and C (selected)
                                        // become a one-item list holding B, and fragment.vehicles
                                        // goes along as the second argument.
                                        VehicleExtension(
                                            it.vehicle,
                                            false,
                                            it.legalEntityModels
                                        )
                                    }
                            ),
                            fragment.vehicles
                        )
                    )
                } else {
                    fragment.viewController.dispatch(VehicleSelectResult)
                }
            }
            else -> {
                val initialIndex = VehiclesFragment.INITIAL_INDEX
                fragment.viewController.dispatch(BackEvent)
            }
        }
    }
}
