/*
 * Forwards a compound button's checked changes to the edit-vehicle fragment's view controller as
 * one of two actions, chosen by the mode fixed at construction.
 */
package unnamed

import android.widget.CompoundButton
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.view.EditVehicleFragment

internal class EditVehicleCheckListener(
    private val fragment: EditVehicleFragment,
    private val mode: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
            // Mode 0 dispatches the special-number switch; any other mode, for example 1 or -1,
            // dispatches the default-vehicle switch.
            when(mode) {
                0 -> {
                    // With no binding the event is dropped, because the current VRP text must be
                    // read from the view and sent along with the flag.
                    val b = fragment.binding ?: return
                    val editVehicleViewModel = fragment.viewController
                    editVehicleViewModel.dispatch(
                        SwitchSpecialNumberClicked(
                            isNumberSpecial = checked,
                            vrp = b.vrpField.text.toString()
                        )
                    )
                }
                else -> {
                    fragment.viewController.dispatch(
                        SwitchVehicleByDefaultClicked(checked)
                    )
                }
            }
    }
}
