package unnamed

import android.view.View

import ru.garrotor.featuresearch.internal.presentation.ui.SearchFragment

/**
 * Clicks on the rows of the search screen's lists; [list] tells which list: 0 the history (the
 * past query is typed into the search bar again, which searches it), 1 the results (the picked
 * result goes to the store), 2 the categories (a search for objects of that kind).
 */
internal class FragmentItemListener(private val fragment: SearchFragment, private val list: Int) : AdapterBinding {

    override fun onItemClick(item: AdapterItem, view: View) {
        when (list) {
            0 -> fragment.binding?.searchBar?.text = (item as SearchHistoryItem).historyString
            1 -> if (item is SearchItemGroupie) {
                fragment.viewController.dispatch(SearchResultAction(item.searchResult))
            }
            else -> fragment.viewController.dispatch(SearchObject((item as SearchCategoryItem).title))
        }
    }
}
