package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * Binding of a search category row's layout (item_search_category): the icon and the title of
 * the kind of object.
 */
class SearchCategoryBinding(
    private val rootView: View,
    val ivParking: ImageView,
    val tvTitle: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        /**
         * Binds the inflated row; fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): SearchCategoryBinding = SearchCategoryBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.iv_parking),
            ViewFinder.requireChildViewById(view, R.id.tv_title),
        )
    }
}
