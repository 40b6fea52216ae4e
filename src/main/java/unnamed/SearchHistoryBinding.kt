package unnamed

import android.view.View
import android.widget.TextView

/**
 * Binding of a search history row's layout (item_search_history): the text of a past query.
 */
class SearchHistoryBinding(
    private val rootView: View,
    val tvTitle: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        /**
         * Binds the inflated row; fails naming the view when the title is missing.
         */
        @JvmStatic
        fun bind(view: View): SearchHistoryBinding = SearchHistoryBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.tv_title),
        )
    }
}
