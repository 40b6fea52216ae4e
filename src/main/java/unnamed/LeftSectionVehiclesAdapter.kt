/*
 * Describes one vehicle row for a list. It names its layout, creates an
 * ItemLeftSectionVehiclesBinding from an inflated view, and fills that binding from its fields.
 * bind writes the plate, icon and name, adds a leading star to the name for the default vehicle,
 * and colors the plate text with a theme attribute chosen by clickability.
 */
package unnamed

import android.util.TypedValue
import android.view.View
import androidx.annotation.LayoutRes

@Suppress("unused")
data class LeftSectionVehiclesAdapter(
        val vrp: String = "",
        val iconId: Int = 0,
        val vehicleName: String = "",
        val isDefaultVehicle: Boolean = false,
        val isSectionClickable: Boolean = true,
) : IdentifiableItem("LeftSectionVehiclesAdapter") {
    @LayoutRes
    override fun getLayoutId(): Int = R.layout.item_left_section_vehicles

    override fun bind(position: Int, viewBinding: ViewBinding) {
        // The cast expects the binding made by createViewHolder; any other ViewBinding type throws
        // ClassCastException.
        val binding = viewBinding as ItemLeftSectionVehiclesBinding
        binding.vrpTextView.text = vrp
        binding.icon.setImageResource(iconId)
        binding.vehicleNameTextView.apply {
            text = vehicleName
            if (isDefaultVehicle) {
                // The padding is 5 raw pixels, not dp.
                compoundDrawablePadding = 5
                setCompoundDrawablesWithIntrinsicBounds(
                        DrawableLoader.getDrawable(context, Drawables.ic_star),
                        null,
                        null,
                        null,
                )
            } else {
                // Clearing all four drawables keeps a view that was bound earlier to a default
                // vehicle from still showing the star.
                setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null,
                )
            }
        }
        binding.vrpTextView.apply {
            // The text color is resolved from the theme of the root view
            val rootContext = binding.root.context
            val value = TypedValue()
            // Clickable rows use the brand attribute and others use primaryText; with resolveRefs
            // true, value.data carries the resolved color value.
            if (isSectionClickable) {
                rootContext.theme.resolveAttribute(R.attr.brand, value, true)
            } else {
                rootContext.theme.resolveAttribute(R.attr.primaryText, value, true)
            }
            setTextColor(value.data)
        }
    }

    override fun createViewHolder(view: View): ViewBinding {
        return ItemLeftSectionVehiclesBinding.bind(view)
    }
}
