package unnamed

import android.view.View
import android.widget.TextView

/**
 * Binding of a search result row's layout (item_search): the title, the address, the price and
 * the distance.
 */
class SearchItemBinding(
    private val rootView: View,
    val tvParkingTitle: TextView,
    val tvAddress: TextView,
    val tvPrice: TextView,
    val tvDistance: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        /**
         * Binds the inflated row; fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): SearchItemBinding = SearchItemBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.tv_parking_title),
            ViewFinder.requireChildViewById(view, R.id.tv_address),
            ViewFinder.requireChildViewById(view, R.id.tv_price),
            ViewFinder.requireChildViewById(view, R.id.tv_distance),
        )
    }
}
