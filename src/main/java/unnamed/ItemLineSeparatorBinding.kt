package unnamed

import android.view.View
import android.widget.LinearLayout

/** Binding of the line separator's layout (item_line_separator): its row and the line in it. */
class ItemLineSeparatorBinding(
    val rootView: LinearLayout,
    val separator: View
) : ViewBinding {

    override fun getRoot(): View = rootView
}
