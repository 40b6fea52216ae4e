/*
 * Handles clicks on search list rows, with kind choosing the one row type this listener serves.
 * History and category rows copy their text into the search bar. Result rows dispatch a selection
 * and then a query action through the fragment's view controller. Rows of any other type are
 * ignored.
 */
package unnamed

import android.view.View
import ru.garrotor.featuresearch.internal.presentation.ui.SearchFragment

internal class SearchItemClickListener(
    private val fragment: SearchFragment,
    private val kind: Int
) : be4 {

    override fun d(item: DiffItem, view: View) {
        when (kind) {
            0 -> when (item) {
                is SearchHistoryItem -> {
                    // setText runs only when both the binding and its search bar are non-null.
                    fragment.binding?.searchBar?.let {
                        fragment.binding?.searchBar?.setText(item.historyString)
                    }

                }
            }
            1 -> when (item) {
                is SearchResultItem -> {
                    val controller = fragment.viewController
                    val searchResult = item.searchResult
                    // The query text is read before any action is dispatched
                    val str = fragment.binding?.searchBar?.text.toString()
                    // The selection goes out before the query action that carries the text read
                    // above.
                    controller.dispatch(SelectSearchResultAction(searchResult))
                    controller.dispatch(SearchQueryDomainAction(str))
                }
            }
            else -> when (item) {
                is SearchCategoryItem -> {
                    fragment.binding?.searchBar?.let {
                        fragment.binding?.searchBar?.setText(item.title)
                    }

                }
            }
        }
    }

}
