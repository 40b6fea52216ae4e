/*
 * List row for one search-history string; it binds item_search_history and shows the string as the
 * title.
 */
package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding

class SearchHistoryItem(
    val historyString: String
) : ListItem() {

    override fun getLayoutRes(): Int = R.layout.item_search_history

    override fun createViewBinding(rootView: View): ViewBinding {
        return SearchHistoryBinding.bind(rootView)
    }

    override fun bindViewBinding(position: Int, viewBinding: ViewBinding) {
        with(viewBinding as SearchHistoryBinding) {
            tvTitle.text = historyString
        }
    }
}
