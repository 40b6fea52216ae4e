/*
 * A list row that shows one vehicle with its icon, plate, label, favourite mark, activated state
 * and dimming. getChangePayload compares the old and new rows and builds a Bundle of flags naming
 * which parts changed. bindWithPayloads then redraws only those parts. Without such a Bundle,
 * every part is redrawn.
 */
package unnamed

import android.os.Bundle
import android.view.View
import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.account.VehicleType

class VehicleItemAdapter(
    val item: VehicleItemModel,
    isSelected: Boolean = false,
    val isRestricted: Boolean = false,
    val defaultColor: Int,
    val vrpFormatter: PlateNumberFormatter
) : ListItem2(item.vehicle.hashCode()) {

    /** The row's vehicle and its colour, as the list's taps hand them on; a restricted row is shown disabled. */
    val vehicle: Vehicle get() = item.vehicle
    val vehicleColor: Int get() = item.vehicleColor
    val selected = isSelected
    val disabled = isRestricted

    fun isSelected(): Boolean = selected

    val vehicleChangeKey = "is_vehicle_change"
    val selectChangeKey = "is_select_change"
    val disableChangeKey = "is_disable_change"

    override fun getLayout() = R.layout.item_vehicle

    // Binding is done in the payload-aware overload.
    override fun bind(position: Int, viewBinding: ViewBinding) {
    }

    override fun bindWithPayloads(binding: ViewBinding, position: Int, payloads: List<Any>) {
        val viewBinding = binding as VehicleItemBinding
        // An empty Bundle makes every getBoolean below return its default of true, which gives a
        // full bind on first display.
        val bundle = if (payloads.isNotEmpty() && payloads[0] is Bundle) payloads[0] as Bundle else Bundle()

        if (bundle.getBoolean(selectChangeKey, true)) viewBinding.root.isActivated = selected

        if (bundle.getBoolean(vehicleChangeKey, true)) with(viewBinding) {
            divider.hide()

            with(vehicle) {
                vehicle.run {
                    itemVehicleInfoRedesign.vehicleIcon.setImageBitmap(VehicleIcons.getVehicleBitmap(root.context, type, color ?: defaultColor))
                    itemVehicleInfoRedesign.vrpText.text = vrpFormatter.formatPlate(vrp, type)
                    // An empty or null label falls back to the vehicle type's name. UNKNOWN maps
                    // to 0, and that yields empty text.
                    val isLabelEmpty = label.isNullOrEmpty()
                    itemVehicleInfoRedesign.label.text =
                        if (isLabelEmpty) (
                            when (type) {
                                VehicleType.CAR -> CommonStringIds.screen_edit_vehicle_type_car
                                VehicleType.BUS -> CommonStringIds.screen_edit_vehicle_type_bus
                                VehicleType.TRUCK -> CommonStringIds.screen_edit_vehicle_type_truck
                                VehicleType.MOTORCYCLE -> CommonStringIds.screen_edit_vehicle_type_motorcycle
                                VehicleType.UNKNOWN -> 0
                            }
                        ).let { if (it == 0) "" else root.context.getString(it) }
                        else label
                    // The favourite icon follows the model's own isSelected, not the selected flag
                    // that drives isActivated.
                    itemVehicleInfoRedesign.icFavorite.visibility = if (item.isSelected) View.VISIBLE else View.GONE
                }
            }
        }

        if (bundle.getBoolean(disableChangeKey, true)) {
            // Only the card's background is dimmed. The row's content and clickability are left as
            // they are.
            viewBinding.itemVehicleInfoRedesign.background.alpha = if (disabled) 0.5f else 1f
        }
    }

    /**
     * Each flag is true when that part differs. For example, if the same vehicle only flips from
     * unselected to selected, the Bundle is vehicle=false, select=true, disable=false. Only
     * isActivated is then updated.
     */
    override fun getChangePayload(newItem: DiffItem) = if (newItem is VehicleItemAdapter) {
        Bundle().apply {
            val vehicle1 = vehicle
            val vehicle2 = newItem.vehicle
            // The vehicles count as the same when they are one object, or when they share class,
            // label, type, plate (via isSameVrp), plate format and document id. Colour is not
            // compared.
            val isSameVehicle = vehicle1 === vehicle2 || (vehicle1.javaClass == vehicle2.javaClass &&
                vehicle1.label == vehicle2.label &&
                vehicle1.type == vehicle2.type &&
                Reducer.isSameVrp(vehicle1.vrp, vehicle2.vrp) &&
                vehicle1.vrpFormat == vehicle2.vrpFormat &&
                vehicle1.userDocumentId == vehicle2.userDocumentId)
            putBoolean(vehicleChangeKey, isSameVehicle.not())
            putBoolean(selectChangeKey, selected != newItem.selected)
            putBoolean(disableChangeKey, disabled != newItem.disabled)
        }
    } else null

    /**
     * This setup runs once per created view, not on every bind.
     */
    override fun createViewHolder(view: View) = VehicleItemBinding.bind(view).apply {
        itemVehicleInfoRedesign.card.outlineProvider = ShadowOutlineProvider()
        itemVehicleInfoRedesign.icArrowForward.hide()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check means a subclass instance never equals this row.
        if (VehicleItemAdapter::class.java != other?.javaClass) return false

        other as VehicleItemAdapter

        if (vehicle != other.vehicle) return false
        if (selected != other.selected) return false
        if (disabled != other.disabled) return false

        return true
    }

    override fun hashCode(): Int {
        var result = vehicle.hashCode()
        result = 31 * result + selected.hashCode()
        result = 31 * result + disabled.hashCode()
        return result
    }
}
