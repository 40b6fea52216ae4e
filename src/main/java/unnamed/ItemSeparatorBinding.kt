package unnamed

import android.view.View
import android.widget.TextView

/**
 * Binding of a list separator's layout (item_separator, item_separator_with_action): its title
 * text, which the plain separator places by its margins ([labelView]) and the separator with an
 * action fills with the text and its clickable part ([title]).
 */
class ItemSeparatorBinding(
    private val rootView: View,
    val title: TextView
) : ViewBinding {

    /** The same view as [title], under the name that the plain separator uses. */
    val labelView: TextView get() = title

    override fun getRoot(): View = rootView

    companion object {
        /** Binds the inflated layout; fails naming the title view if it is missing. */
        @JvmStatic
        fun bind(view: View): ItemSeparatorBinding =
            ItemSeparatorBinding(view, ViewFinder.requireChildViewById(view, R.id.title))
    }
}
