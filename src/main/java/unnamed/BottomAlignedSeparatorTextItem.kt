/*
 * Renders one title string as a list row. createViewBinding wraps the root LinearLayout and its
 * title TextView in a SeparatorTextBinding, and bindWithPayloads writes the title into it. The
 * BaseItem id, equals and hashCode all derive from title alone.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class BottomAlignedSeparatorTextItem(
    val title: String
) : BaseItem(title.hashCode()) {

    override fun getLayoutId() = R.layout.item_bottom_aligned_separator_text

    override fun createViewBinding(view: View): ViewBinding {
        val layout = view as LinearLayout
        val titleId = R.id.tv_title
        // A missing tv_title throws NullPointerException naming that resource, because the binding
        // cannot be built without it.
        val titleView = ViewLookup.findChildViewById(view, titleId) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(titleId))
        return SeparatorTextBinding(layout, titleView)
    }

    override fun bind(position: Int, viewBinding: ViewBinding) {
        with(viewBinding as SeparatorTextBinding) {
        }
    }

    override fun bindWithPayloads(viewBinding: ViewBinding, position: Int, payloads: List<Any>) {
        with(viewBinding as SeparatorTextBinding) {
            // The title is written only on a bind with no payloads; a payload bind leaves the text
            // unchanged.
            if (payloads.isEmpty()) {
                tvTitle.text = title
            }
        }
    }

    /**
     * Gives false for a same-type item with an equal title, and null for any other item.
     */
    override fun getChangePayload(newItem: DiffItem): Any? =
        if (newItem is BottomAlignedSeparatorTextItem && newItem.title == title) false else null

    override fun toString(): String {
        return "BottomAlignedSeparatorTextAdapter(title=$title)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BottomAlignedSeparatorTextItem) return false

        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        return title.hashCode()
    }

}
