/*
 * Describes one list row that shows a button with a title, subtitle and style, with diff checks
 * for a list adapter. The layout named by getLayoutRes is wrapped by createViewBinding, and
 * bindView then fills that binding's button and attaches a click listener to the row.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import ru.galnelio.coreui.view.ButtonWithSubtitle

class ButtonWithSubtitleItem(
    _id: String,
    val title: String,
    val state: ButtonStyle,
    val callback: Callback
) : IdentifiableItem(_id) {

    val subTitle: String = ""

    companion object {
        val VIEW_TYPE: Int = 0
    }

    /**
     * Matches any other item of this class, whatever its id, title or state, so changes in what is
     * shown are judged by isSameContent.
     */
    override fun isSameItem(newItem: DiffItem): Boolean {
        return newItem is ButtonWithSubtitleItem
    }

    /**
     * Requires the exact runtime class, so an instance of a subclass never matches; it then
     * compares title, subtitle and style in that order.
     */
    override fun isSameContent(other: DiffItem): Boolean {
        if (ButtonWithSubtitleItem::class.java != other.javaClass) {
            return false
        }
        val otherItem = other as ButtonWithSubtitleItem
        if (title != otherItem.title) {
            return false
        }
        if (subTitle != otherItem.subTitle) {
            return false
        }
        return state == otherItem.state
    }

    fun isSameItemType(other: DiffItem): Boolean {
        if (ButtonWithSubtitleItem::class.java != other.javaClass) {
            return false
        }
        return true
    }

    override fun bindView(position: Int, viewBinding: ViewBinding) {
        val binding = viewBinding as ButtonWithSubtitleItemBinding
        binding.root.setOnClickListener(ClickActionListener(this, 24))
        val button = binding.buttonWithSubtitle
        button.setState(state)
        button.title = title
        button.subTitle = subTitle
    }

    override fun createViewBinding(view: View): ViewBinding {
        val buttonWithSubtitle = CoreUiIds.button_with_subtitle
        // If the inflated layout lacks the button, the lookup gives null and an exception naming
        // the missing resource is thrown instead of returning a half-built binding.
        val subtitle = ViewBindingUtils.findChildViewById(view, buttonWithSubtitle) as ButtonWithSubtitle?
        if (subtitle == null) {
            val resourceName = view.resources.getResourceName(buttonWithSubtitle)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        // The root view must be a LinearLayoutCompat, or this cast throws.
        return ButtonWithSubtitleItemBinding(view as LinearLayoutCompat, subtitle)
    }

    override fun getLayoutRes(): Int {
        return ResourceIds.list_item_adapter_button_with_subtitle
    }
}
