package unnamed

import android.view.View

import ru.garrotor.fedfeaturevehicles.internal.presentation.ui.fragment.VehiclesFragment

/**
 * The tag chooses the action: 0 opens the vehicle, any other value swipes its row open (the delete
 * button) by plate.
 */
internal class VehicleClickListener(
    val fragmentRef: VehicleListAdapter?,
    val vehicleRef: VehicleItem?,
    val tag: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (tag) {
            0 -> {
                // Both references must be non-null when clicked, or the double-bang throws
                // NullPointerException.
                val listener = fragmentRef!!.clickListener
                val vehicle = vehicleRef!!.vehicle
                val fragment = listener as VehiclesFragment
                // Taps within the fragment's debounce interval are dropped, so repeated taps do
                // not open the vehicle several times. The store's edit effect opens the editor.
                fragment.clickDebouncer.run {
                    fragment.viewController.dispatch(VehicleAction(vehicle))
                }
            }
            else -> fragmentRef!!.viewBinderHelper.open(vehicleRef!!.vehicle.vrp)
        }
    }
}
