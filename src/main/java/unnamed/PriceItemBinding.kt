package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * Binding of the list item layout price_item: the vehicle type's icon (iv_icon) and the price
 * (tv_price).
 */
class PriceItemBinding(
    private val rootView: View,
    val ivIcon: ImageView,
    val tvPrice: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /** Binds the inflated row; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): PriceItemBinding = PriceItemBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.iv_icon),
            ViewFinder.requireChildViewById(view, R.id.tv_price),
        )
    }
}
