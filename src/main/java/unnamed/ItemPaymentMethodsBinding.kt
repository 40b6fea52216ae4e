package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView

/**
 * Binding of a pay method row of the lists (item_payment_methods): the card, the method's name and
 * caption, its icon and the "recommended" badge.
 */
class ItemPaymentMethodsBinding(
    private val rootView: View,
    val cvMethod: CardView,
    val tvPaymentMethodName: TextView,
    val tvPaymentMethodCaption: TextView,
    val ivMethodIcon: ImageView,
    val ivRecommendedBadge: ImageView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /** Looks the children up in [view]; a missing one fails with its resource name. */
        @JvmStatic
        fun bind(view: View): ItemPaymentMethodsBinding = ItemPaymentMethodsBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.cv_method),
            ViewFinder.requireChildViewById(view, R.id.tv_payment_method_name),
            ViewFinder.requireChildViewById(view, R.id.tv_payment_method_caption),
            ViewFinder.requireChildViewById(view, R.id.iv_method_icon),
            ViewFinder.requireChildViewById(view, R.id.iv_recommended_badge)
        )
    }
}
