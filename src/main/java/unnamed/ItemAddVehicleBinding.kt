package unnamed

import android.view.View

/**
 * Binding of the add-vehicle row (item_add_vehicle): the add card, and the state shown instead of
 * it while vehicles are being chosen.
 */
class ItemAddVehicleBinding(
    private val rootView: View,
    val addVehicleCard: View,
    val disabledState: View,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        /**
         * Binds the inflated row; fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): ItemAddVehicleBinding = ItemAddVehicleBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.add_vehicle_card),
            ViewFinder.requireChildViewById(view, R.id.disabled_state),
        )
    }
}
