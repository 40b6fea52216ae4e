package unnamed

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Binding of a row holding one text (item_text); the row itself is the root.
 */
class ItemTextBinding(
    private val rootView: LinearLayout,
    val textView: TextView
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ItemTextBinding = ItemTextBinding(
            view as LinearLayout,
            ViewFinder.requireChildViewById(view, R.id.text_view)
        )
    }
}
