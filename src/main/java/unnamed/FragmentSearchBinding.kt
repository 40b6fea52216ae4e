package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.galnelio.coreui.view.SearchBar

/**
 * Binding of the search screen's layout (fragment_search): the search bar, the lists of history,
 * results and categories, the blocks shown for history, help and no result, and the buttons that
 * clear the history and show the results on the map.
 */
class FragmentSearchBinding(
    private val rootView: View,
    val searchBar: SearchBar,
    val searchHistory: RecyclerView,
    val searchResult: RecyclerView,
    val rvCategories: RecyclerView,
    val historyPlace: View,
    val helpSearchScreen: View,
    val noResult: View,
    val quickSearchTitle: View,
    val clearHistory: View,
    val tvShowOnMap: TextView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSearchBinding {
            val view = inflater.inflate(R.layout.fragment_search, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Binds the inflated layout; fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): FragmentSearchBinding = FragmentSearchBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.search_bar),
            ViewFinder.requireChildViewById(view, R.id.search_history),
            ViewFinder.requireChildViewById(view, R.id.search_result),
            ViewFinder.requireChildViewById(view, R.id.rv_categories),
            ViewFinder.requireChildViewById(view, R.id.history_place),
            ViewFinder.requireChildViewById(view, R.id.help_search_screen),
            ViewFinder.requireChildViewById(view, R.id.no_result),
            ViewFinder.requireChildViewById(view, R.id.quick_search_title),
            ViewFinder.requireChildViewById(view, R.id.clear_history),
            ViewFinder.requireChildViewById(view, R.id.tv_show_on_map)
        )
    }
}
