package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Binding of a vehicle row (item_vehicle): the clickable area, the divider under it, the delete
 * icon and the overlay shown while vehicles are being chosen, and the included vehicle card
 * ([itemVehicleInfoRedesign]).
 */
class VehicleItemBinding(
    private val rootView: View,
    val clickable: View,
    val divider: View,
    val deleteIcon: View,
    val selectionOverlay: View,
    val itemVehicleInfoRedesign: VehicleInfo,
) : ViewBinding {

    override fun getRoot(): View = rootView

    /**
     * The vehicle card (item_vehicle_info_redesign): its background and card, the type icon, plate,
     * label, the default-vehicle star and the forward arrow.
     */
    class VehicleInfo(
        private val rootView: View,
        val background: View,
        val card: View,
        val vehicleIcon: ImageView,
        val vrpText: TextView,
        val label: TextView,
        val icFavorite: ImageView,
        val icArrowForward: ImageView,
    ) : ViewBinding {

        /** The type icon, plate and label under the names the vehicles list uses. */
        val ivVehicle: ImageView get() = vehicleIcon
        val tvVrp: TextView get() = vrpText
        val tvLabel: TextView get() = label

        /** The legal entity's drivers of the vehicle, listed under the card. */
        val rvLegalEntity: RecyclerView
            get() = ViewFinder.requireChildViewById(rootView, R.id.rv_legal_entities)

        override fun getRoot(): View = rootView
    }

    companion object {

        /**
         * Binds a row view; fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): VehicleItemBinding {
            val info = ViewFinder.requireChildViewById<View>(view, R.id.item_vehicle_info_redesign)
            return VehicleItemBinding(
                view,
                ViewFinder.requireChildViewById(view, R.id.clickable),
                ViewFinder.requireChildViewById(view, R.id.divider),
                ViewFinder.requireChildViewById(view, R.id.delete_icon),
                ViewFinder.requireChildViewById(view, R.id.selection_overlay),
                VehicleInfo(
                    info,
                    ViewFinder.requireChildViewById(info, R.id.background),
                    ViewFinder.requireChildViewById(info, R.id.card),
                    ViewFinder.requireChildViewById(info, R.id.vehicle_icon),
                    ViewFinder.requireChildViewById(info, R.id.vrp_text),
                    ViewFinder.requireChildViewById(info, R.id.label),
                    ViewFinder.requireChildViewById(info, R.id.ic_favorite),
                    ViewFinder.requireChildViewById(info, R.id.ic_arrow_forward),
                ),
            )
        }
    }
}
