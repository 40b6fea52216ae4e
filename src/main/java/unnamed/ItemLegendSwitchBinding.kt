package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat

/** Binding of the map legend's switch row layout item_legend_switch: the sign's icon, its text and the switch. */
class ItemLegendSwitchBinding(
    private val rootView: View,
    val ivLegend: ImageView,
    val swLegend: SwitchCompat,
    val tvLegend: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /** Binds the inflated row; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): ItemLegendSwitchBinding =
            ItemLegendSwitchBinding(
                view,
                ViewFinder.requireChildViewById(view, R.id.iv_legend),
                ViewFinder.requireChildViewById(view, R.id.sw_legend),
                ViewFinder.requireChildViewById(view, R.id.tv_legend),
            )
    }
}
