package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

/**
 * One row of the search screen that holds all the results, one under the other (results and the
 * spaces between them, see [add]). A click on a result reaches the adapter's item click listener
 * with that result, not with the group.
 */
class SearchResultsGroup : ListItem() {

    private val items = ArrayList<DiffItem>()

    fun add(item: DiffItem) {
        items.add(item)
    }

    override fun getLayoutId(): Int = R.layout.item_empty_shadow_section

    override fun createBinding(view: View): ViewBinding = ViewBinding { view }

    override fun onBindViewHolder(viewHolder: ItemViewHolder) {
        val container = (viewHolder as LayoutView).viewBinding.root as ViewGroup
        container.removeAllViews()
        val column = LinearLayout(container.context)
        column.orientation = LinearLayout.VERTICAL
        container.addView(column, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val inflater = LayoutInflater.from(container.context)
        items.forEachIndexed { position, item ->
            val view = inflater.inflate(item.getLayoutId(), column, false)
            val binding = item.createViewBinding(view)
            item.bind(position, binding)
            view.setOnClickListener { viewHolder.adapterBinding?.onItemClick(item, it) }
            column.addView(view)
        }
    }

    override fun isSameContent(other: DiffItem): Boolean = other is SearchResultsGroup && other.items == items
}
