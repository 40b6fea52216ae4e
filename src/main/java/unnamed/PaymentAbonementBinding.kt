package unnamed

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

import ru.galnelio.coreui.view.ButtonWithSubtitle
import ru.galnelio.coreui.view.MessageView

/**
 * Binding of the abonement payment screen's layout (fragment_payment_abonement): the pay button,
 * the included progress, the list of the payment's sections and the message view.
 */
class PaymentAbonementBinding(
    private val rootView: CoordinatorLayout,
    val btnPay: ButtonWithSubtitle,
    val pbPaymentAbonement: ProgressBarBinding,
    val rvDataPaymentAbonement: RecyclerView,
    val messageView: MessageView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        /**
         * Binds the inflated layout; fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): PaymentAbonementBinding = PaymentAbonementBinding(
            view as CoordinatorLayout,
            ViewFinder.requireChildViewById(view, R.id.btn_pay),
            ProgressBarBinding.bind(ViewFinder.requireChildViewById(view, R.id.pb_payment_abonement)),
            ViewFinder.requireChildViewById(view, R.id.rv_data_payment_abonement),
            ViewFinder.requireChildViewById(view, R.id.user_message_payment_fragment)
        )
    }
}
