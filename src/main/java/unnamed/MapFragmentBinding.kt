package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

/**
 * Binding of the map screen's layout (map_fragment): the controls over the map (zoom in and out,
 * the user's location, the legend and the filter of places for the disabled, in their containers)
 * and the text shown while the map is switched off.
 */
class MapFragmentBinding(
    private val rootView: View,
    val controlContainer: View,
    val ivHandicappedFilter: ImageView,
    val ivLegend: ImageView,
    val ivLocation: ImageView,
    val ivZoomMinus: ImageView,
    val ivZoomPlus: ImageView,
    val llHandicappedFilter: View,
    val llLegend: View,
    val llLocation: View,
    val tvDisableMap: TextView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MapFragmentBinding {
            val view = inflater.inflate(R.layout.map_fragment, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Binds the inflated layout; fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): MapFragmentBinding = MapFragmentBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.control_container),
            ViewFinder.requireChildViewById(view, R.id.iv_handicapped_filter),
            ViewFinder.requireChildViewById(view, R.id.iv_legend),
            ViewFinder.requireChildViewById(view, R.id.iv_location),
            ViewFinder.requireChildViewById(view, R.id.iv_zoom_minus),
            ViewFinder.requireChildViewById(view, R.id.iv_zoom_plus),
            ViewFinder.requireChildViewById(view, R.id.ll_handicapped_filter),
            ViewFinder.requireChildViewById(view, R.id.ll_legend),
            ViewFinder.requireChildViewById(view, R.id.ll_location),
            ViewFinder.requireChildViewById(view, R.id.tv_disable_map)
        )
    }
}
