package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * Binding of a current reservation's row in the vehicles list (item_reservation): the included
 * vehicle card ([itemVehicleInfoRedesign]) in its reservation form.
 */
class ReservationVehicleInfoBinding(
    private val rootView: View,
    val itemVehicleInfoRedesign: ReservationVehicleInfo,
) : ViewBinding {

    override fun getRoot(): View = rootView

    /**
     * The vehicle card (item_vehicle_info_redesign) with the reservation's block: the card, the type
     * icon, plate, name, the default-vehicle star, the forward arrow, the parking block with the
     * reservation's end and time left, and the overlay over the card.
     */
    class ReservationVehicleInfo(
        private val rootView: View,
        val card: View,
        val vehicleIcon: ImageView,
        val vrp: TextView,
        val vehicleName: TextView,
        val icFavorite: ImageView,
        val icArrowForward: ImageView,
        val llPark: View,
        val reservationEnd: TextView,
        val duration: TextView,
        val overlay: View,
    ) : ViewBinding {

        override fun getRoot(): View = rootView
    }

    companion object {

        /**
         * Binds a row view; fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): ReservationVehicleInfoBinding {
            val info = ViewFinder.requireChildViewById<View>(view, R.id.item_vehicle_info_redesign)
            return ReservationVehicleInfoBinding(
                view,
                ReservationVehicleInfo(
                    info,
                    ViewFinder.requireChildViewById(info, R.id.card),
                    ViewFinder.requireChildViewById(info, R.id.vehicle_icon),
                    ViewFinder.requireChildViewById(info, R.id.vrp),
                    ViewFinder.requireChildViewById(info, R.id.vehicle_name),
                    ViewFinder.requireChildViewById(info, R.id.ic_favorite),
                    ViewFinder.requireChildViewById(info, R.id.ic_arrow_forward),
                    ViewFinder.requireChildViewById(info, R.id.ll_park),
                    ViewFinder.requireChildViewById(info, R.id.reservation_end),
                    ViewFinder.requireChildViewById(info, R.id.duration),
                    ViewFinder.requireChildViewById(info, R.id.overlay),
                ),
            )
        }
    }
}
