package unnamed

import android.view.View
import android.widget.TextView

/**
 * The header of a section of the city list ("Saved cities", "Other cities"): its [title]; the
 * [position] of the section's first row among the rows.
 */
class CityHeaderItem(val title: String, val position: Int) : DiffItem() {

    override fun getLayout(): Int = R.layout.item_title_city_list

    override fun createBinding(view: View): ViewBinding = Binding(view, ViewFinder.requireChildViewById(view, R.id.tv_title))

    override fun bindView(position: Int, viewBinding: ViewBinding) {
        (viewBinding as Binding).title.text = title
    }

    override fun isSameItem(other: DiffItem): Boolean = other is CityHeaderItem && other.title == title

    override fun isSameContent(other: DiffItem): Boolean =
        other is CityHeaderItem && other.title == title && other.position == position

    /** The header row's views. */
    class Binding(private val rootView: View, val title: TextView) : ViewBinding {
        override fun getRoot(): View = rootView
    }
}
