package unnamed

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Binding of a row with a text on the left (and an optional second line under it) and a text on
 * the right (item_left_right_text); [container] is the row itself.
 */
class ItemLeftRightTextBinding(
    private val rootView: LinearLayout,
    val container: LinearLayout,
    val tvLeft: TextView,
    val tvLeftSecondary: TextView,
    val tvRight: TextView
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ItemLeftRightTextBinding = ItemLeftRightTextBinding(
            view as LinearLayout,
            view,
            ViewFinder.requireChildViewById(view, R.id.tv_left),
            ViewFinder.requireChildViewById(view, R.id.tv_left_secondary),
            ViewFinder.requireChildViewById(view, R.id.tv_right)
        )
    }
}
