package unnamed

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Binding of a redesigned payment history row (item_payment_redesign): the title, the subtitle, the amount and the payment time.
 */
class ItemPaymentRedesignBinding(
    private val rootView: LinearLayout,
    val tvTitle: TextView,
    val tvSubtitle: TextView,
    val tvMoneyAmount: TextView,
    val historyTimePayment: TextView
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {

        /** Binds the inflated row; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): ItemPaymentRedesignBinding = ItemPaymentRedesignBinding(
            view as LinearLayout,
            ViewFinder.requireChildViewById(view, R.id.tv_title),
            ViewFinder.requireChildViewById(view, R.id.tv_subtitle),
            ViewFinder.requireChildViewById(view, R.id.tv_money_amount),
            ViewFinder.requireChildViewById(view, R.id.history_time_payment)
        )
    }
}
