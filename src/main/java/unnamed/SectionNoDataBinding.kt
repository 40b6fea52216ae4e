package unnamed

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Binding of an empty section's row (item_section_no_data): the progress bar shown while loading,
 * the info text and the update action.
 */
class SectionNoDataBinding(
    private val rootView: View,
    val progressBar: ProgressBar,
    val tvNotDataInfo: TextView,
    val tvNotDataUpdate: TextView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /** Binds the inflated layout; fails naming the first view that is missing. */
        @JvmStatic
        fun bind(view: View): SectionNoDataBinding =
            SectionNoDataBinding(
                view,
                ViewFinder.requireChildViewById(view, R.id.progress_bar),
                ViewFinder.requireChildViewById(view, R.id.tv_not_data_info),
                ViewFinder.requireChildViewById(view, R.id.tv_not_data_update)
            )
    }
}
