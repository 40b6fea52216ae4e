/*
 * List item whose key picks one of three layouts, and with it the view binding and the binding
 * logic.
 */
package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding

class BaseItemDelegate(val diffInt: Int, val key: Int) : ListItem(diffInt) {
    /**
     * The three when blocks must agree on key: any key other than 0 or 1 means the reservation
     * title layout.
     */
    override fun getLayoutId(): Int = when(key) {
        0 -> R.layout.item_progress_legal_entity_vehicle
        1 -> R.layout.item_progress_payment
        else -> R.layout.item_reservation_title
    }
    override fun bindViewBinding(position: Int, vb: ViewBinding) {
        when(key) {
            0 -> {}
            1 -> {}
            else -> {
                val binding = vb as ItemReservationTitleBinding
                // diffInt fills the format argument of the reservation_now string.
                binding.title.text = binding.root.context.getString(R.string.reservation_now, diffInt)
            }
        }
    }

    override fun createViewBinding(view: View): ViewBinding = when(key) {
        0 -> ItemProgressLegalEntityVehicleBinding.bind(view)
        1 -> ItemProgressPaymentBinding.bind(view)
        else -> ItemReservationTitleBinding.bind(view)
    }
}
