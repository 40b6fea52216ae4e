package unnamed

import android.view.View
import android.widget.TextView

/**
 * Binding of the limit zones row item_section_zones_limit ([ZonesLimitItem]): the zones and the
 * show all / hide toggle.
 */
class ItemSectionZonesLimitBinding(
    private val rootView: View,
    val tvZones: TextView,
    val tvFilter: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /** Binds the inflated row; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): ItemSectionZonesLimitBinding =
            ItemSectionZonesLimitBinding(
                view,
                ViewFinder.requireChildViewById(view, R.id.tv_zones),
                ViewFinder.requireChildViewById(view, R.id.tv_filter),
            )
    }
}
