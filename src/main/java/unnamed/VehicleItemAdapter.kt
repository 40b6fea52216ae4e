package unnamed

import android.os.Bundle
import android.view.View
import ru.galnelio.domain.entity.account.VehicleType

/**
 * One vehicle row. The list id comes from vehicle.hashCode(), but equals and hashCode also cover
 * selected and disabled, so a selection change gives an unequal item with the same id.
 */
class VehicleItemAdapter(
    val vehicle: VehicleExtension,
    val selected: Boolean = false,
    val disabled: Boolean = false,
    val defaultColor: Int,
    val vrpFormatter: PlateNumberFormatter
) : ListItem2(vehicle.hashCode()) {

    val vehicleChangeKey = "is_vehicle_change"
    val selectChangeKey = "is_select_change"
    val disableChangeKey = "is_disable_change"

    override fun getLayout() = R.layout.item_vehicle

    // Binding is done in the payload-aware overload.
    override fun bind(position: Int, viewBinding: VehicleItemBinding) {
    }

    override fun bind(viewBinding: VehicleItemBinding, position: Int, payloads: MutableList<Any?>) {
        // With no Bundle payload, as on a first bind or a full rebind, every key below defaults to
        // true and all three parts are drawn.
        val bundle = if (payloads.isNotEmpty() && payloads[0] is Bundle) payloads[0] as Bundle else Bundle()

        if (bundle.getBoolean(selectChangeKey, true)) viewBinding.root.isActivated = selected

        // The vehicle part redraws only when the payload marks the vehicle as changed or there is
        // no payload.
        if (bundle.getBoolean(vehicleChangeKey, true)) with(viewBinding) {
            divider.gone()

            with(vehicle) {
                vehicle.run {
                    itemVehicleInfoRedesign.vehicleIcon.setImageBitmap(VehicleIcons.getVehicleBitmap(root.context, type, color ?: defaultColor))
                    itemVehicleInfoRedesign.vrpText.text = vrpFormatter.formatPlate(vrp, type)
                    // A null or empty label falls back to the name of the vehicle type.
                    val isLabelEmpty = label.isNullOrEmpty()
                    itemVehicleInfoRedesign.label.text =
                        if (isLabelEmpty) root.context.getString(
                            when (type) {
                                VehicleType.CAR -> VehicleStringIds.screen_edit_vehicle_type_car
                                VehicleType.BUS -> VehicleStringIds.screen_edit_vehicle_type_bus
                                VehicleType.TRUCK -> VehicleStringIds.screen_edit_vehicle_type_truck
                                VehicleType.MOTORCYCLE -> VehicleStringIds.screen_edit_vehicle_type_motorcycle
                                VehicleType.UNKNOWN -> 0
                            }
                        )
                        else label
                    itemVehicleInfoRedesign.icFavorite.visibility = if (isDefault) View.VISIBLE else View.GONE
                }
            }
        }

        if (bundle.getBoolean(disableChangeKey, true)) {
            // Only the card background is faded. The row's views stay as they are.
            viewBinding.itemVehicleInfoRedesign.background.alpha = if (disabled) 0.5f else 1f
        }
    }

    /**
     * Each flag is true when that part differs between the old and new item. Any other item type
     * gives a null payload, which leads to a full bind.
     */
    override fun getChangePayload(newItem: DiffItem) = if (newItem is VehicleItemAdapter) {
        Bundle().apply {
            val vehicle1 = vehicle.vehicle
            val vehicle2 = newItem.vehicle.vehicle
            // Two vehicles count as the same if they are the same reference, or share class,
            // label, type, format and document id and their plates match by Reducer.isSameVrp
            // rather than by ==.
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
     * This runs once per view holder, so setup that does not depend on the bound vehicle belongs
     * here.
     */
    override fun createViewHolder(view: View) = VehicleItemBinding.bind(view).apply {
        itemVehicleInfoRedesign.card.outlineProvider = ShadowOutlineProvider()
        itemVehicleInfoRedesign.icArrowForward.gone()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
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
