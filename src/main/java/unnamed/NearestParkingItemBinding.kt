package unnamed

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Binding of a nearest parking row (layout item_nearest_parking): the row's background, the zone
 * block with its number and label, the address and the list of the zone's prices.
 */
class NearestParkingItemBinding(
    private val rootView: View,
    val llBackground: LinearLayout,
    val llZone: LinearLayout,
    val tvZoneNumber: TextView,
    val tvZoneText: TextView,
    val tvAddress: TextView,
    val rvPrices: RecyclerView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        /** Binds the inflated row; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): NearestParkingItemBinding =
            NearestParkingItemBinding(
                view,
                ViewFinder.requireChildViewById(view, R.id.ll_background),
                ViewFinder.requireChildViewById(view, R.id.ll_zone),
                ViewFinder.requireChildViewById(view, R.id.tv_zone_number),
                ViewFinder.requireChildViewById(view, R.id.tv_zone_text),
                ViewFinder.requireChildViewById(view, R.id.tv_address),
                ViewFinder.requireChildViewById(view, R.id.rv_prices),
            )
    }
}
