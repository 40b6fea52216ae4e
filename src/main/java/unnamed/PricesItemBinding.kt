package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Binding of the list item layout prices_item: its root is the nested list of the zone's price
 * and info rows (PricesItemAdapter puts its inner adapter on it).
 */
class PricesItemBinding(private val rootView: RecyclerView) : ViewBinding {

    override fun getRoot(): RecyclerView = rootView

    companion object {
        /** Binds the inflated row, as PricesItemAdapter's createViewBinding does. */
        @JvmStatic
        fun bind(view: View): PricesItemBinding = PricesItemBinding(view as RecyclerView)
    }
}
