/*
 * Shows a reserved vehicle as a list card with its plate, name, favourite mark, end time and
 * coloured duration, under a half-transparent overlay.
 */
package unnamed

import android.view.View

import androidx.annotation.ColorInt
import androidx.core.view.isVisible

import ru.galnelio.domain.entity.account.VehicleType
import ru.galnelio.coreui.adapteritem.BaseAdapterItem

class ReservationVehicleInfoItem(
    val vrp: String,
    val vehicleName: String?,
    val isFavorite: Boolean,
    val reservationEnd: String,
    val duration: String,
    @ColorInt val color: Int,
    val vehicleType: VehicleType,
    val iconResId: Int
) : BaseAdapterItem<ReservationVehicleInfoBinding>() {
    override fun getLayoutId() = R.layout.item_reservation

    override fun bind(position: Int, viewBinding: ReservationVehicleInfoBinding) {
        // Inside apply the view names hide the item's fields, so each value is read through
        // this@ReservationVehicleInfoItem.
        viewBinding.itemVehicleInfoRedesign.apply {
            vrp.text = this@ReservationVehicleInfoItem.vrp
            llPark.isVisible = true
            reservationEnd.text = this@ReservationVehicleInfoItem.reservationEnd
            duration.text = this@ReservationVehicleInfoItem.duration
            duration.setTextColor(color)
            icFavorite.isVisible = this@ReservationVehicleInfoItem.isFavorite
            vehicleName.text = this@ReservationVehicleInfoItem.vehicleName
            // The icon bitmap is built again on every bind from the context, vehicle type and
            // resource id.
            vehicleIcon.setImageBitmap(
                VehicleIcons.createBitmap(
                    viewBinding.root.context,
                    vehicleType,
                    iconResId
                )
            )
            overlay.alpha = 0.5F
        }
    }

    /**
     * Runs when the binding is created, so the shadow outline and the hidden arrow are set once
     * per view rather than on each bind.
     */
    override fun initializeViewBinding(view: View): ReservationVehicleInfoBinding =
        ReservationVehicleInfoBinding.bind(view).apply {
            itemVehicleInfoRedesign.card.outlineProvider = ShadowOutlineProvider()
            itemVehicleInfoRedesign.icArrowForward.isVisible = false
        }
}
