package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * Binding of the vehicle section's row layout item_left_section_vehicles ([LeftSectionVehiclesAdapter]):
 * the vehicle's icon, its name and its plate number.
 */
class ItemLeftSectionVehiclesBinding(
    private val rootView: View,
    val icon: ImageView,
    val vehicleNameTextView: TextView,
    val vrpTextView: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /** Binds the inflated row; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): ItemLeftSectionVehiclesBinding =
            ItemLeftSectionVehiclesBinding(
                view,
                ViewFinder.requireChildViewById(view, R.id.icon),
                ViewFinder.requireChildViewById(view, R.id.vehicle_name_text_view),
                ViewFinder.requireChildViewById(view, R.id.vrp_text_view),
            )
    }
}
