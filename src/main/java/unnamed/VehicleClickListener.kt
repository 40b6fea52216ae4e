package unnamed

import android.view.View

import ru.garrotor.fedfeaturevehicles.internal.presentation.ui.fragment.VehiclesFragment

/**
 * The tag chooses the action: 0 opens the vehicle, any other value selects it by plate.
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
                val listener = fragmentRef!!.onClickListener
                val vehicle = vehicleRef!!.vehicle
                val fragment = listener as VehiclesFragment
                // Clicks are dropped while the fragment is busy, so repeated taps do not queue
                // several tasks.
                if (!fragment.isBusy) {
                    fragment.clickHandler.handle(FragmentTask(fragment, vehicle, 29))
                }
            }
            else -> fragmentRef!!.viewBinderHelper.select(vehicleRef!!.vehicle.vrp)
        }
    }
}
