package unnamed

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Binding of a cost row that is still loading (item_left_text_right_progress): the text on the
 * left and the progress on the right.
 */
class ItemLeftTextRightProgressBinding(
    private val rootView: View,
    val tvLeft: TextView,
    val progressBar: ProgressBar
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ItemLeftTextRightProgressBinding = ItemLeftTextRightProgressBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.tv_left),
            ViewFinder.requireChildViewById(view, R.id.progress_bar)
        )
    }
}
