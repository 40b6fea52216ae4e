package unnamed

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import ru.galnelio.coreui.view.ButtonWithSubtitle
import ru.galnelio.coreui.view.MessageView

/**
 * Binding of the parking payment screen's layout (fragment_payment_parking): the pay button, the
 * list of the payment's sections and the message view, in the coordinator layout that is the root.
 */
class FragmentPaymentParkingBinding(
    private val root: CoordinatorLayout,
    val payButton: ButtonWithSubtitle,
    val rootView: CoordinatorLayout,
    val rvPaymentParking: RecyclerView,
    val messageView: MessageView
) : ViewBinding {
    override fun getRoot(): View = root
}
