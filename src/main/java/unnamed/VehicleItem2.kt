/*
 * Binds one vehicle row: it shows the formatted plate, an optional label, a type icon, and either
 * an "added" marker or a check for the selected plate. The row's look is driven entirely by the
 * constructor values, with no state kept between binds.
 */
package unnamed

import android.view.View
import androidx.core.content.ContextCompat
import ru.galnelio.coreui.adapteritem.BaseAdapterItem
import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.account.VehicleType

class VehicleItem2 constructor(
    private val vehicle: Vehicle,
    private val isAdded: Boolean,
    private val selectedVrp: String?,
    private val vrpFormatter: PlateNumberFormatter
) : BaseAdapterItem<LegalEntityVehicleBinding>() {
    override fun getLayoutRes(): Int = R.layout.item_legal_entity_vehicle

    override fun bind(position: Int, viewBinding: LegalEntityVehicleBinding) {
        with(viewBinding) {
            vrpField.text = vrpFormatter.formatPlate(vehicle.vrp, vehicle.type)
            // The label row shows only for a non-null, non-empty label.
            val isVehicleInfoVisible = vehicle.label.isNullOrEmpty().not()
            if (isVehicleInfoVisible) {
                info.show()
                info.text = vehicle.label
            } else {
                info.hide()
            }
            // Added vehicles are dimmed to half opacity and never show the check, even when their
            // plate matches selectedVrp.
            if (isAdded) {
                ivVehicleType.alpha = 0.5f
                vrpField.alpha = 0.5f
                added.show()
                check.hide()
            } else {
                // Opacity and visibility are set in every branch, so each bind fully decides the
                // row's look whatever was shown before.
                ivVehicleType.alpha = 1f
                vrpField.alpha = 1f
                // Selection is compared through VrpNormalizer rather than by raw string equality,
                // and selectedVrp may be null.
                if (VrpNormalizer.isSameVrp(vehicle.vrp, selectedVrp)) {
                    check.show()
                } else {
                    check.hide()
                }
                added.hide()
            }
            // TRUCK, BUS and MOTORCYCLE get their own icons, and every other vehicle type falls
            // back to the car icon.
            ivVehicleType.setImageDrawable(
                ContextCompat.getDrawable(
                    root.context,
                    when (vehicle.type) {
                        VehicleType.TRUCK -> ru.galnelio.common.ui.R.drawable.ic_truck_circle
                        VehicleType.BUS -> ru.galnelio.common.ui.R.drawable.ic_bus_circle
                        VehicleType.MOTORCYCLE -> ru.galnelio.common.ui.R.drawable.ic_motorcycle_circle
                        else -> ru.galnelio.common.ui.R.drawable.ic_car_circle
                    }
                )
            )
        }
    }

    /**
     * Wraps an already inflated item view in the binding that bind then fills.
     */
    override fun createViewBinding(view: View): LegalEntityVehicleBinding {
        return LegalEntityVehicleBinding.bind(view)
    }
}
