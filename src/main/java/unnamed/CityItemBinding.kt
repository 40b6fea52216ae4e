package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * Binding of the city row layout item_city_location ([CityLocationItem]): the city's name, the
 * distance to it, the selected mark and the delete icon.
 */
class CityItemBinding(
    private val rootView: View,
    val tvCityName: TextView,
    val tvCityDistance: TextView,
    val ivSelect: ImageView,
    val icBin: ImageView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /** Binds the inflated row; fails naming the first missing view. */
        @JvmStatic
        fun bind(view: View): CityItemBinding =
            CityItemBinding(
                view,
                ViewFinder.requireChildViewById(view, ViewIdResources.tvCityName),
                ViewFinder.requireChildViewById(view, ViewIdResources.tvCityDistance),
                ViewFinder.requireChildViewById(view, ViewIdResources.ivSelect),
                ViewFinder.requireChildViewById(view, ViewIdResources.ic_bin),
            )
    }
}
