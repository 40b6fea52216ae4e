package unnamed

import android.view.View
import android.widget.Switch
import android.widget.TextView

/**
 * Binding of a settings toggle row (list_item_toggle_text): the [title] text and the [toggle]
 * switch.
 */
class ToggleItemBinding(
    private val rootView: View,
    val title: TextView,
    val toggle: Switch
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ToggleItemBinding = ToggleItemBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.title),
            ViewFinder.requireChildViewById(view, R.id.toggle)
        )
    }
}
