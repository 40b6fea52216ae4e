/*
 * Shows one vehicle as a card row of a list adapter: the adapter takes the layout id, builds a
 * VehicleInfo binding from the inflated view, then binds it with padding, tinted icon, formatted
 * plate, label and star. The item's id comes from the plate, so items with the same plate share an
 * id, and isSameContent decides whether such an item needs binding again.
 */
package unnamed

import android.view.View
import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.account.VehicleType

/**
 * The vehicle card of a payment screen (item_vehicle_info_redesign): the type icon in the
 * vehicle's colour (else [color], the account's vehicle colour), the formatted plate, the label
 * (else the type's name) and the default-vehicle star. [cardOffListMargin] (dp) pads the card; the
 * card is not a link, so its forward arrow is hidden. [isNps] marks a card shown in a survey.
 */
class VehicleRedesignAdapterItem(
    val vehicle: Vehicle,
    val isDefaultVehicle: Boolean,
    private val plateNumberFormatter: PlateNumberFormatter,
    private val resourceManager: ResourceManager,
    val isNps: Boolean,
    private val cardOffListMargin: Margins,
    private val color: Int,
) : IdentifiableItem("VehicleRedesignAdapterItem${vehicle.vrp}") {

    override fun getLayoutId(): Int = R.layout.item_vehicle_info_redesign

    /**
     * Looks up the same child ids that VehicleItemBinding.bind finds in the included card, but
     * starting from the card's own root view.
     */
    override fun createBinding(view: View): ViewBinding = VehicleItemBinding.VehicleInfo(
        view,
        ViewFinder.requireChildViewById(view, R.id.background),
        ViewFinder.requireChildViewById(view, R.id.card),
        ViewFinder.requireChildViewById(view, R.id.vehicle_icon),
        ViewFinder.requireChildViewById(view, R.id.vrp_text),
        ViewFinder.requireChildViewById(view, R.id.label),
        ViewFinder.requireChildViewById(view, R.id.ic_favorite),
        ViewFinder.requireChildViewById(view, R.id.ic_arrow_forward),
    )

    override fun bindView(position: Int, viewBinding: ViewBinding) {
        with(viewBinding as VehicleItemBinding.VehicleInfo) {
            val density = root.resources.displayMetrics.density
            // Margins are in dp and become pixels here; for example, 16 dp at density 2.0 gives 32
            // px, and toInt truncates, so 1.5 dp at density 1.5 gives 2 px.
            root.setPadding(
                (cardOffListMargin.left * density).toInt(),
                (cardOffListMargin.top * density).toInt(),
                (cardOffListMargin.right * density).toInt(),
                (cardOffListMargin.bottom * density).toInt()
            )
            card.outlineProvider = ShadowOutlineProvider()
            // The vehicle's own colour wins; the item's color is used only when the vehicle has
            // none.
            vehicleIcon.setImageBitmap(VehicleIcons.getVehicleBitmap(root.context, vehicle.type, vehicle.color ?: color))
            vrpText.text = plateNumberFormatter.formatPlate(vehicle.vrp, vehicle.type)
            // A null or empty label falls back to the type's name; a type outside the four listed
            // gets an empty label.
            label.text = if (vehicle.label.isNullOrEmpty()) {
                when (vehicle.type) {
                    VehicleType.CAR -> resourceManager.getString(CommonStringIds.screen_edit_vehicle_type_car)
                    VehicleType.BUS -> resourceManager.getString(CommonStringIds.screen_edit_vehicle_type_bus)
                    VehicleType.TRUCK -> resourceManager.getString(CommonStringIds.screen_edit_vehicle_type_truck)
                    VehicleType.MOTORCYCLE -> resourceManager.getString(CommonStringIds.screen_edit_vehicle_type_motorcycle)
                    else -> ""
                }
            } else vehicle.label
            icFavorite.visibility = if (isDefaultVehicle) View.VISIBLE else View.GONE
            icArrowForward.hide()
        }
    }

    /**
     * The formatter, margins and isNps are not compared, so a change to those alone does not count
     * as new content.
     */
    override fun isSameContent(other: DiffItem): Boolean =
        other is VehicleRedesignAdapterItem && other.vehicle == vehicle && other.isDefaultVehicle == isDefaultVehicle &&
            other.color == color
}
