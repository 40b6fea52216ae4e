package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Binding of the vehicle section's layout item_section_vehicles ([SectionVehiclesAdapter]): the
 * vehicle's icon, its name and its plate number.
 */
class SectionVehiclesBinding(
    private val rootView: ConstraintLayout,
    val ivIconCar: ImageView,
    val tvVehicleName: TextView,
    val tvVrpReservation: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootView
}
