package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * Binding of the evacuation row layout item_evacuation ([EvacuationItem]): the vehicle's icon, its
 * plate number and the evacuation's info.
 */
class ItemEvacuationBinding(
    private val rootView: View,
    val ivVehicle: ImageView,
    val tvVrpNumber: TextView,
    val tvInfo: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /** Binds the inflated row; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): ItemEvacuationBinding =
            ItemEvacuationBinding(
                view,
                ViewFinder.requireChildViewById(view, R.id.iv_vehicle),
                ViewFinder.requireChildViewById(view, R.id.tv_vrp_number),
                ViewFinder.requireChildViewById(view, R.id.tv_info),
            )
    }
}
