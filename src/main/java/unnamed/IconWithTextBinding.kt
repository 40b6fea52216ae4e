package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Binding of the list item layout item_icon_with_text: the row [a] (its root), the icon [b]
 * (iv_icon) and the text [c] (tv_text).
 */
class IconWithTextBinding(
    @JvmField val a: LinearLayout,
    @JvmField val b: ImageView,
    @JvmField val c: TextView
) : ViewBinding {

    override fun getRoot(): View = a

    companion object {
        /** Binds the inflated row, as IconWithTextItemAdapter's createViewBinding does. */
        @JvmStatic
        fun bind(view: View): IconWithTextBinding {
            val icon = view.findViewById<ImageView>(CoreUiIds.iv_icon)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(CoreUiIds.iv_icon))
            val text = view.findViewById<TextView>(CoreUiIds.tv_text)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(CoreUiIds.tv_text))
            return IconWithTextBinding(view as LinearLayout, icon, text)
        }
    }
}
