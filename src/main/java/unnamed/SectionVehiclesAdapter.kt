/*
 * List item that shows a vrp text, a car icon and a vehicle name. createBinding requires six child
 * views in a fixed order and fails with the resource name of the first one missing. Only the icon
 * and two text views go into the binding. bind fills them in and adds a leading star drawable for
 * the default vehicle, clearing it otherwise. It colours the vrp text from the brand attribute
 * when the section is clickable and from primaryText when it is not.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBinding

data class SectionVehiclesAdapter(
    private val vrp: String = "",
    private val iconId: Int = 0,
    private val vehicleName: String = "",
    private val isDefaultVehicle: Boolean = false,
    private val isSectionClickable: Boolean = false
) : IdentifiableItem("SectionVehiclesAdapter") {

    override fun getLayoutId() = ResourceIds.item_section_vehicles

    override fun createBinding(view: View): ViewBinding {

        var viewId = CoreUiIds.barrier
        val barrier: Barrier? = view.findChildViewById(viewId)
        if (barrier != null) {
            // The root is cast only after the barrier is found, so a root that is not a
            // ConstraintLayout throws ClassCastException instead of the missing-view error.
            val rootView = view as ConstraintLayout

            viewId = CoreUiIds.guideline2
            val guideline: Guideline? = view.findChildViewById(viewId)
            if (guideline != null) {

                viewId = CoreUiIds.iv_icon_car
                val imageIcon: ImageView? = view.findChildViewById(viewId)
                if (imageIcon != null) {

                    viewId = CoreUiIds.tv_section_name
                    val sectionName: TextView? = view.findChildViewById(viewId)
                    if (sectionName != null) {

                        viewId = CoreUiIds.tv_vehicle_name
                        val vehicleNameTextView: TextView? = view.findChildViewById(viewId)
                        if (vehicleNameTextView != null) {

                            viewId = CoreUiIds.tv_vrp_reservation
                            val tvVrpReservation: TextView? = view.findChildViewById(viewId)
                            if (tvVrpReservation != null) {
                                // The barrier, guideline and section name view are required to
                                // exist but are not kept in the binding.
                                return SectionVehiclesBinding(rootView,  imageIcon, vehicleNameTextView, tvVrpReservation)
                            }
                        }
                    }
                }
            }
        }
        // viewId holds the id whose lookup returned null. For example, if the barrier, guideline
        // and icon are found, the message names tv_section_name.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun bind(position: Int, viewBinding: ViewBinding) {
        viewBinding as SectionVehiclesBinding

        viewBinding.tvVrpReservation.text = vrp

        viewBinding.ivIconCar.setImageResource(iconId)

        viewBinding.tvVehicleName.apply {
            text = vehicleName
            if (isDefaultVehicle) {
                // The padding is given in raw pixels and is set only on this branch.
                compoundDrawablePadding = 5
                setCompoundDrawablesWithIntrinsicBounds(
                    context.getDrawableCompat(R.drawable.ic_star),
                    null,
                    null,
                    null
                )
            } else {
                // Clearing all four drawables removes a star left over from an earlier bind of the
                // same view to a default vehicle.
                setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
            }
        }

        // The chosen value is a theme attribute id, which is passed to getResourceColor with the
        // root's context to get the text colour.
        val resultSectionClickable = if (isSectionClickable) R.attr.brand else R.attr.primaryText
        with(viewBinding) {
            tvVrpReservation.setTextColor(
                root.context.getResourceColor(
                    resultSectionClickable
                )
            )
        }
    }
}
