package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Binding of an account row of the account choice (item_account): the account's name and the mark
 * of the selected account.
 */
class PaymentAccountBinding(
    private val rootView: LinearLayout,
    val ivSelect: ImageView,
    val tvAccountName: TextView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        /**
         * Binds the inflated layout; fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): PaymentAccountBinding = PaymentAccountBinding(
            view as LinearLayout,
            ViewFinder.requireChildViewById(view, R.id.iv_select),
            ViewFinder.requireChildViewById(view, R.id.tv_account_name)
        )
    }
}
