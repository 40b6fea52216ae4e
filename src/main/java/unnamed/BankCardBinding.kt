package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chauthai.swipereveallayout.SwipeRevealLayout

/**
 * Binding of a bank card row (list_item_bank_card): the swipeable root, the card with the bank's
 * icon, the card's title and commission, and the delete button revealed by the swipe.
 */
class BankCardBinding(
    private val rootView: SwipeRevealLayout,
    val card: ConstraintLayout,
    val ivBankcard: ImageView,
    val tvTitle: TextView,
    val tvCommission: TextView,
    val ivDelete: ImageView
) : ViewBinding {

    override fun getRoot(): SwipeRevealLayout = rootView

    companion object {

        /** Binds the inflated row; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): BankCardBinding = BankCardBinding(
            view as SwipeRevealLayout,
            ViewFinder.requireChildViewById(view, R.id.card),
            ViewFinder.requireChildViewById(view, R.id.iv_bankcard),
            ViewFinder.requireChildViewById(view, R.id.tv_title),
            ViewFinder.requireChildViewById(view, R.id.tv_commission),
            ViewFinder.requireChildViewById(view, R.id.iv_delete)
        )
    }
}
