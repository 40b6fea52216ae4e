package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * Binding of a feedback subject row (item_list_subject): the subject's title and the mark shown
 * when it is the chosen one.
 */
class ItemListSubjectBinding(
    private val rootView: View,
    val title: TextView,
    val ivSelect: ImageView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ItemListSubjectBinding = ItemListSubjectBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.title),
            ViewFinder.requireChildViewById(view, R.id.iv_select)
        )
    }
}
