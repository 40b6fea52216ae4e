package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One section of the nearest parkings panel: a header ([headerTitle], such as "parked now" or
 * "nearest parkings") over its rows ([items]: reservations, nearest parkings, spaces). A tap on a
 * row that stands for a parking or a reservation goes to [onUserAction].
 */
class ParkingSection(
    val items: List<*>,
    val headerTitle: String,
    private val onUserAction: ItemClickListener
) : ListItem(headerTitle.hashCode()) {

    override fun getLayoutId(): Int = R.layout.item_empty_shadow_section

    override fun createBinding(view: View): ViewBinding = ViewBinding { view }

    override fun bind(position: Int, viewBinding: ViewBinding) {
        val container = viewBinding.root as ViewGroup
        container.removeAllViews()
        val column = LinearLayout(container.context)
        column.orientation = LinearLayout.VERTICAL
        container.addView(column, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val inflater = LayoutInflater.from(container.context)

        val header = inflater.inflate(R.layout.item_reservation_title, column, false)
        ViewFinder.requireChildViewById<TextView>(header, R.id.title).text = headerTitle
        column.addView(header)

        items.forEachIndexed { index, element ->
            val item = element as DiffItem
            val row = inflater.inflate(item.getLayoutId(), column, false)
            item.bind(index, item.createViewBinding(row))
            if (item is HasId) {
                row.setOnClickListener { onUserAction.onItemClick(item, it) }
            }
            column.addView(row)
        }
    }

    override fun isSameContent(other: DiffItem): Boolean =
        other is ParkingSection && other.headerTitle == headerTitle && other.items == items
}
