package unnamed

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Binding of a separator row with a title aligned to its bottom
 * (item_bottom_aligned_separator_text).
 */
class SeparatorTextBinding(
    private val rootView: LinearLayout,
    val tvTitle: TextView
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView
}
