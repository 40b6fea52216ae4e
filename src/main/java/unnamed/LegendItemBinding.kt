package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/** Binding of the map legend's row layout legend_item: the sign's icon and what it means. */
class LegendItemBinding(
    private val rootView: View,
    val ivLegend: ImageView,
    val tvLegend: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /** Binds the inflated row; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): LegendItemBinding =
            LegendItemBinding(
                view,
                ViewFinder.requireChildViewById(view, R.id.iv_legend),
                ViewFinder.requireChildViewById(view, R.id.tv_legend),
            )
    }
}
